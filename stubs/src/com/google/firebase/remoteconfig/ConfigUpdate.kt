// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate, not the real SDK.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
