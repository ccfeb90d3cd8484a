/*
 * Declares Retrofit calls for the radar server: a form-encoded token request, and a PNG tile
 * fetched by layer, zoom and x/y, which fetchTile runs synchronously.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The radar server's api. */
public interface ForecaApi {
    @FormUrlEncoded
    @POST("authorize/token")
    Call<ResponseBody> authenticate(@Field("user") String user, @Field("password") String password);

    /**
     * The authorization value goes into the header as given, and the locale goes into the lang
     * query parameter.
     */
    @GET("tile/{layer}/{z}/{x}/{y}.png")
    Call<ResponseBody> tile(@Path("layer") String layer, @Path("z") int z, @Path("x") int x, @Path("y") int y, @Query("lang") String locale, @Header("Authorization") String authorization);

    /** The tile's image bytes, or null when the server sent no body. */
    default byte[] fetchTile(int z, int x, int y, String locale, String layer, String authorization) throws java.io.IOException {
        // execute() blocks the calling thread, and an unsuccessful response has no body here,
        // which yields null.
        ResponseBody body = tile(layer, z, x, y, locale, authorization).execute().body();
        return body != null ? body.bytes() : null;
    }
}
