/* Stand-in for libovpn3.so, the OpenVPN 3 core's JNI library: the stand-in classes in this
 * folder are plain Java, so the library has nothing in it; it lets System.loadLibrary("ovpn3")
 * succeed the way the app's OpenVpn3Core expects. build/generate.sh compiles it. */
