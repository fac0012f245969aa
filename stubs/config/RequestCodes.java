/* Stand-in: the Facebook SDK's request-code offset (FacebookSdk.getCallbackRequestCodeOffset). */
package config;

public final class RequestCodes {
    public static int offset = 0xface;
}
