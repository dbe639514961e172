package com.fenbevel.common.network.entity

/**
 * Empty class with no fields; its instances carry no data.
 */
class Allowance
