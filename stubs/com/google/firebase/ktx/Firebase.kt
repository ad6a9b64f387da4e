/*
 * Stand-in for Firebase's com.google.firebase.ktx.Firebase (not served): the receiver of the
 * Kotlin extensions of each Firebase product (Firebase.remoteConfig).
 */
package com.google.firebase.ktx

object Firebase
