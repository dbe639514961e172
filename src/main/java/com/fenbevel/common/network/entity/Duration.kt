/*
 * Empty class that is Serializable, so it can be written into a Bundle.
 */
package com.fenbevel.common.network.entity

import java.io.Serializable

class Duration : Serializable
