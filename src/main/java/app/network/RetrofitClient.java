/*
 * Builds one shared Retrofit instance lazily, with the base URL taken from the "api.url" system
 * property or a default.
 */
package app.network;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        // The first call creates it; later calls return the same instance even if the property
        // changes.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", "https://backend.example/"))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }
        return retrofit;
    }
}
