package com.aleyn.mvvm.network

/**
 * A failed request: the server's (or the network layer's) code and message.
 */
class ResponseThrowable(val code: Int, val errMsg: String) : Exception(errMsg)
