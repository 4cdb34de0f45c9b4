/*
 * Builds request signatures by appending strings to a StringBuilder in a fixed order that differs
 * per method, then returns DigestUtil.digest of the joined text. Most methods start with the salt
 * and host constants. Others drop the host, put the salt last, add separators, or use an app key
 * instead. The receiving side must build the same string, so any change to order or constants
 * changes the digest.
 */
package com.zlw.superbroker.fe.data.auth;

import java.net.URLEncoder;

import com.zlw.superbroker.fe.comm.util.crypto.DigestUtil;

public class RequestSigner {

	/**
	 * No separators are added, so a="12" and b="3" digest salt + host + "123".
	 */
	public static String signPair(String a, String b) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append("wp.example");
		sb.append(a);
		sb.append(b);
		return DigestUtil.digest(sb.toString());

	}

	/**
	 * Builds exactly the same string as signWithPrefix, so both return equal digests for equal
	 * arguments.
	 */
	public static String signTriple(String a, String b, String c) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append("wp.example");
		sb.append(a);
		sb.append(b);
		sb.append(c);

		return DigestUtil.digest(sb.toString());

	}

	/**
	 * (salt, host, b, c, a)
	 * */
	public static String signReordered(String a, String b, String c) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append("wp.example");
		sb.append(b);
		sb.append(c);
		sb.append(a);

		return DigestUtil.digest(sb.toString());

	}

	/**
	 * 签名的字符串拼接为:"aa_bb_cc"
	 * */
	public static String signSingle(String b) {

		// Unlike the other methods, the host comes first and the salt last, joined by underscores;
		// b="x" digests host + "_x_" + salt.
		StringBuilder sb = new StringBuilder();
		sb.append("wp.example");
		sb.append("_");
		sb.append(b);
		sb.append("_");
		sb.append("SIGN_SALT_PLACEHOLDER");

		return DigestUtil.digest(sb.toString());

	}

	/**
	 * (salt, host, b, a)
	 * */
	public static String signSwapped(String a, String b) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append("wp.example");
		sb.append(b);
		sb.append(a);
		return DigestUtil.digest(sb.toString());

	}

	/**
	 * (salt, b, a) without the host
	 * */
	public static String signShort(String a, String b) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append(b);
		sb.append(a);

		return DigestUtil.digest(sb.toString());

	}


	/**
	 * (salt, host, a, b, c)
	 * */
	public static String signWithPrefix(String a, String b, String c) {

		StringBuilder sb = new StringBuilder();
		sb.append("SIGN_SALT_PLACEHOLDER");
		sb.append("wp.example");
		sb.append(a);
		sb.append(b);
		sb.append(c);
		return DigestUtil.digest(sb.toString());

	}

	/**
	 * (app key, b, c, a)
	 * */
	public static String signWithAppKey(String a, String b, String c) {

		return DigestUtil.digest("APP_SIGN_KEY_PLACEHOLDERapp.example" + b + c
				+ a);

	}

	/**
	 * (a, b, c, time, URL-encoded UNFCard) without salt
	 * */
	public static String signWithTime(String a, String b, String c, long time,
			String UNFCard) {
		// Neither salt nor host is used here, and StringBuilder appends a null a, b or c as the
		// text "null".
		StringBuilder sb = new StringBuilder();
		sb.append(a);
		sb.append(b);
		sb.append(c);
		// append(long) writes decimal digits, so time 1500 adds "1500".
		sb.append(time);
		// The one-argument URLEncoder.encode uses the platform default charset and turns spaces
		// into "+"; a null UNFCard throws NullPointerException.
		sb.append(URLEncoder.encode(UNFCard));
		return DigestUtil.digest(sb.toString());
	}

}
