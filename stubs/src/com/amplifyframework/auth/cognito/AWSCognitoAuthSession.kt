// Stand-in for com.amplifyframework.auth.cognito.AWSCognitoAuthSession and AWSCognitoUserPoolTokens
// (AWS Amplify for Android, Cognito plugin), not the real SDK.
package com.amplifyframework.auth.cognito

import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.result.AuthSessionResult

class AWSCognitoUserPoolTokens(val accessToken: String, val idToken: String, val refreshToken: String)

class AWSCognitoAuthSession(
    isSignedIn: Boolean,
    val userPoolTokens: AuthSessionResult<AWSCognitoUserPoolTokens>
) : AuthSession(isSignedIn)
