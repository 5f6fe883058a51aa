// Stand-in for com.amplifyframework.auth.options.AuthSignUpOptions (AWS Amplify for Android), not
// the real SDK.
package com.amplifyframework.auth.options

import com.amplifyframework.auth.AuthUserAttribute

class AuthSignUpOptions private constructor(val userAttributes: List<AuthUserAttribute>) {
    class Builder {
        private var attributes: List<AuthUserAttribute> = emptyList()
        /**
         * Unlike Amplify's builder, this stub offers no single-attribute userAttribute(key,
         * value).
         */
        fun userAttributes(attributes: List<AuthUserAttribute>) = apply { this.attributes = attributes }
        fun build() = AuthSignUpOptions(attributes)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
