// Stand-in for Facebook Audience Network's AdError: never handed on, as the stand-ins do not fail.
package com.facebook.ads;

public class AdError {
}
