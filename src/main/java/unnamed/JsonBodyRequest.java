package unnamed;

public class JsonBodyRequest extends ApiRequest {

    public JsonBodyRequest(int method, String url, Object body, Class responseClass) {
        super(method, url, body, responseClass, null, null, true);
    }

    public JsonBodyRequest(int method, String url, Object body, Class responseClass, ResponseCallback responseListener, ResponseCallback errorListener, boolean addToDefaultQueue) {
        super(method, url, body, responseClass, responseListener, errorListener, addToDefaultQueue);
    }

    @Override
    public byte[] getBody() {
        byte[] bytes = new byte[0];
        Object body = this.body;
        if (body != null) {
            return InvoiceDataService.serialize(body, persisterFormat).getBytes();
        }
        return bytes;
    }

    @Override
    public String getBodyContentType() {
        if (this.body != null) {
            return "application/json";
        } else {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }

    }

}
