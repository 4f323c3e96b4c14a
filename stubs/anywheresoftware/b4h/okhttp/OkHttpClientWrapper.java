// Stand-in for the B4A OkHttp library's client: the app only initializes it and sends no request.
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase();
    }
}
