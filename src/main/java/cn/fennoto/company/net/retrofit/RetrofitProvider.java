package cn.fennoto.company.net.retrofit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {
    private static Retrofit retrofit;
    private static OkHttpClient client;


    /**
     * Built once on first call and shared. It uses the signing client, and the RxJava adapter lets
     * interface methods return Observables. The base URL is the system property api.base.url when
     * set, else https://api.example/.
     */
    protected static Retrofit getRetrofit() {
        if (retrofit == null) {
            if (client == null)
                client = HttpClientProvider.getClient();
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

}
