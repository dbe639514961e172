package com.fenbevel.common.network.entity

class WordsResult
