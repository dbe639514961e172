/*
 * Empty class with no fields.
 */
package com.fenbevel.common.network.entity

class City
