// Stand-in for the JPush SDK custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    /**
     * Only extra is carried here; JPush's CustomMessage also holds the message, title and content
     * type.
     */
    public String extra;
}
