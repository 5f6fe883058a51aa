/*
 * Builds a greeting from the team name and a counter that increments after each call.
 */
package com.caltetra.liiga.core.features.hello

class HelloServiceImpl(private val teamName: String) : HelloService {
    var count = 0

    override fun sayHello(): String {
        val details = "Hello $teamName from Dagger $count"
        count++
        return details
    }
}
