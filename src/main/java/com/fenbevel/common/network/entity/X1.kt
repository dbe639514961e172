package com.fenbevel.common.network.entity

class X1
