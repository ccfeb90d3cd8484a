/*
 * An HTTP task that copies the response status into its target result. Kind 0 (the binary
 * constructor) reads the whole body into a byte array and passes it to the inherited Companion
 * processor, when set. Kind 1 (the text constructor) stores the body as a string on the
 * TextHttpResult. The constructor overload alone fixes the kind and the target's type.
 */
package unnamed;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseHandler extends HttpTask {

    public final HttpResult target;

    @Override
    public final void onResponse(Response response) throws java.io.IOException {
        // Stays null when the response has no body or stream, and then the processor is not
        // called.
        byte[] output = null;
        switch (kind) {
            case 0: {
                // The cast matches kind 0, which only the BinaryHttpResult constructor sets.
                BinaryHttpResult object = (BinaryHttpResult) target;
                object.statusCode = this.statusCode;
                object.statusMessage = this.statusMessage;
                ResponseBody body = response.body();
                InputStream inStream;
                if (body != null && (inStream = body.byteStream()) != null) {
                    output = ErrorReporter.readBytes(inStream);
                }

                if (output != null) {
                    // The bytes go only to Companion's process; a null Companion drops them.
                    Brush loader = Companion;
                    if (loader != null) {
                        loader.process(output);
                    }
                }
                break;
            }
            default: {
                TextHttpResult object = (TextHttpResult) target;
                object.statusCode = this.statusCode;
                object.statusMessage = this.statusMessage;
                ResponseBody body = response.body();
                // string() reads the entire body into memory; a missing body leaves text null.
                object.text = body != null ? body.string() : null;
            }
        }
    }

    public final int kind;

    public ResponseHandler(BinaryHttpResult target, String uri) {
        super(uri);
        kind = 0;
        this.target = target;
    }

    public ResponseHandler(TextHttpResult target, String uri) {
        super(uri);
        kind = 1;
        this.target = target;
    }

}
