/*
 * Turns a Retrofit response body into the data payload of an ApiResponse envelope, and throws
 * ApiException when the envelope reports failure.
 */
package qncx.external.common.network.response;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Converter;

import qncx.external.common.network.model.Empty;

final class ApiGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;

    public ApiGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body is read fully into a string and parsed as ApiResponse of the declared type.
            // A null result, as Gson gives for empty input, becomes a JsonParseException.
            String text = value.string();
            Type appType = TypeToken.getParameterized(ApiResponse.class, type).getType();
            ApiResponse<T> response = gson.fromJson(text, appType);
            if (response == null) {
                throw new JsonParseException("ApiResponse is null!");
            }
            if (!response.isSuccess()) {
                // A failed envelope without an error object gets an ApiError built from its code
                // and message, so an ApiError is passed to ApiException in both branches.
                if (response.getError() == null) {
                    throw new ApiException(new ApiError(response.getCode(), response.getMessage()));
                } else {
                    throw new ApiException(response.getError());
                }
            }
            // A successful response without data returns Empty.EMPTY rather than null, through an
            // unchecked cast to T.
            if (response.getData() == null) {
                //noinspection unchecked
                return (T) Empty.EMPTY;
            } else {
                return response.getData();
            }
        } finally {
            // Closing in finally releases the body whether parsing succeeds or throws.
            value.close();
        }
    }
}
