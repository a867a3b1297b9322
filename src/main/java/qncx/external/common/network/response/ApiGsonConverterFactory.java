/*
 * Supplies Retrofit with Gson-based converters that share one Gson instance. Request bodies are
 * written through a type adapter resolved for each declared type. Response bodies go to a
 * converter that unwraps an ApiResponse envelope.
 */
package qncx.external.common.network.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiGsonConverterFactory extends Converter.Factory {

    public static ApiGsonConverterFactory create() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        return create(gson);
    }

    public static ApiGsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new ApiGsonConverterFactory(gson);
    }

    private final Gson gson;

    private ApiGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("all")
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once here, when Retrofit asks for a converter, and is then
        // reused for every request body of that type.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    @SuppressWarnings("all")
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the declared type is passed; the response converter wraps it in ApiResponse itself.
        return new ApiGsonResponseBodyConverter<>(gson, type);
    }
}
