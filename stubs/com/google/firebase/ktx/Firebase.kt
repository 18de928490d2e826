// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase, from
// firebase-common-ktx); the Kotlin extensions that hang off it are stand-ins too.
package com.google.firebase.ktx

object Firebase
