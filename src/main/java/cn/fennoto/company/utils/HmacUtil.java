/*
 * Computes HMAC-SHA1 or HMAC-SHA256 over UTF-8 text with a UTF-8 key and returns the digest as
 * lowercase hex.
 */
package cn.fennoto.company.utils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HmacSHA1、HmacSHA256工具方法 <br/>
 */
public class HmacUtil {
	public static void printDemo(String[] args) {
		System.out.println(hmacSha1("mykey", "helloworld"));
		System.out.println(hmacSha256("mykey", "helloworld"));
	}

	public static String hmacSha1(String encryptKey, String srcStr) {
		return hmac(encryptKey, srcStr, "HmacSHA1");
	}

	public static String hmacSha256(String encryptKey, String srcStr) {
		return hmac(encryptKey, srcStr, "HmacSHA256");
	}

	private static String hmac(String encryptKey, String srcStr, String algorithm) {
		try {
			// Key and message are both encoded as UTF-8.
			SecretKeySpec signingKey = new SecretKeySpec(encryptKey.getBytes("UTF-8"), algorithm);
			Mac mac = Mac.getInstance(algorithm);
			mac.init(signingKey);
			byte[] rawHmac = mac.doFinal(srcStr.getBytes("UTF-8"));
			byte[] HEX_CHAR_TABLE = {
					(byte) '0', (byte) '1', (byte) '2', (byte) '3',
					(byte) '4', (byte) '5', (byte) '6', (byte) '7',
					(byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
					(byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f' };
			byte[] hex = new byte[rawHmac.length * 2];
			for (int i = 0; i < rawHmac.length; i++) {
				// Masking turns a negative byte into 0..255; e.g. byte -93 becomes 163, whose high
				// nibble 10 gives 'a' and whose low nibble 3 gives '3', so each byte yields two
				// characters.
				int b = rawHmac[i] & 0xFF;
				hex[i * 2] = HEX_CHAR_TABLE[b >>> 4];
				hex[i * 2 + 1] = HEX_CHAR_TABLE[b & 0xF];
			}
			return new String(hex);
		} catch (Exception e) {
			// Any failure, such as an unknown algorithm or invalid key, is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
