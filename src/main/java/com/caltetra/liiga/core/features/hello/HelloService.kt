/*
 * A one-method interface whose sayHello hands back a String.
 */
package com.caltetra.liiga.core.features.hello

interface HelloService {
    fun sayHello(): String
}
