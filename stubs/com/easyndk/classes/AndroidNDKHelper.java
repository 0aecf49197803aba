package com.easyndk.classes;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Java side of the Java/C++ message bridge. The native side is absent, so
 * messages for it are kept, in order, in place of being handed to C++.
 */
public class AndroidNDKHelper {
	private static Object receiver;
	public static final List<String> sentNames = new ArrayList<String>();
	public static final List<JSONObject> sentParameters = new ArrayList<JSONObject>();

	// The object whose methods messages from the native side call
	public static void SetNDKReciever(Object callReceiver) {
		receiver = callReceiver;
	}

	public static void SendMessageWithParameters(String methodName, JSONObject prms) {
		sentNames.add(methodName);
		sentParameters.add(prms);
	}
}
