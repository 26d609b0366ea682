// Stand-in for Firebase KTX (not served here): the `Firebase` entry object that extension properties hang on.
package com.google.firebase.ktx

/** Stand-in: receiver for extensions such as `Firebase.analytics`. */
object Firebase
