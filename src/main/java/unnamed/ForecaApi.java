package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The radar server's api. */
public interface ForecaApi {
    @FormUrlEncoded
    @POST("authorize/token")
    Call<ResponseBody> authenticate(@Field("user") String user, @Field("password") String password);
}
