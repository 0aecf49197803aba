package com.inmobi.androidsdk;

/**
 * Stand-in for a banner ad request.
 */
public class IMAdRequest {
	public enum ErrorCode {
		NO_FILL, NETWORK_ERROR
	}
}
