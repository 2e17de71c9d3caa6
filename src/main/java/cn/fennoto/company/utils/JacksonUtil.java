/*
 * Wraps one Jackson ObjectMapper to turn objects into JSON strings and JSON strings into objects.
 * The mapper is configured once in the no-argument constructor: empty strings read as null
 * objects, unknown properties are ignored, and null fields are left out of output. All conversion
 * methods are synchronized on the instance and report failures by logging and returning null
 * instead of throwing.
 */
package cn.fennoto.company.utils;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StringSerializer;

import java.io.IOException;

/**
 * JSON处理工具类
 */

public class JacksonUtil {
    private static JacksonUtil instance;

    /**
     * Lazy creation without locking; callers may also build their own instances with the public
     * constructors.
     */
    public static JacksonUtil getInstance() {
        if (instance == null) {
            instance = new JacksonUtil();
        }
        return instance;
    }

    /**
     * debug tag
     */
    private static final String TAG = LogUtils.buildTag(JacksonUtil.class);

    private ObjectMapper objectMapper;

    public JacksonUtil() {
        objectMapper = new ObjectMapper();
        // 设置空字符串为null
        objectMapper
                .configure(
                        DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                        true);
        // 反序列化的时候如果多了其他属性,不抛出异常
        objectMapper.configure(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Registers Jackson's standard StringSerializer explicitly for String values.
        SimpleModule simpleModule = new SimpleModule();
        simpleModule.addSerializer(String.class, new StringSerializer());
        objectMapper.registerModule(simpleModule);

        // 设置jsonstring只返回非空字段
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

    }

    public JacksonUtil(JsonSerialize.Inclusion nonNull) {
    }


    /**
     * java对象转json字符串
     *
     * @param object java对象
     * @return json字符串,当object为空时反回null,或转换出现异常时返回null
     */
    public synchronized String writeValueAsString(Object object) {
        // Returns null both for null input and for any serialization failure, so callers cannot
        // tell the two apart.
        String jsonString = null;
        if (object != null) {
            try {
                jsonString = objectMapper.writeValueAsString(object);
            } catch (JsonGenerationException e) {
                LogUtils.logError(TAG, e.getMessage());
            } catch (JsonMappingException e) {
                LogUtils.logError(TAG, e.getMessage());
            } catch (IOException e) {
                LogUtils.logError(TAG, e.getMessage());
            }
        }
        return jsonString;
    }

    /**
     * 读取Json字符串,把Json转换成java对象
     *
     * @param jsonString Json字符串
     * @param classType  指定java对象(也就是要转换成的对象)的class
     * @return 返回java对象, 当输入参数有空或转换出现异常时返回null
     */
    public synchronized <T> T readValue(String jsonString, Class<T> classType) {
        T t = null;
        // Null or empty input skips parsing and returns null.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // This overload also catches any other Exception, so runtime errors during mapping
                // are logged along with the offending JSON and turned into null.
                t = (T) objectMapper.readValue(jsonString, classType);
            } catch (JsonParseException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            } catch (JsonMappingException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            } catch (IOException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            } catch (Exception e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            }
        }
        return t;
    }

    /**
     * @param jsonString    json字符串
     * @param typeReference java泛型类型
     * @return java泛型对象 当输入参数有空或转换出现异常时返回null
     */
    public synchronized <T> T readValue(String jsonString,
                                        TypeReference<T> typeReference) {
        T t = null;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // Used for generic targets such as lists; unlike the Class overload, only
                // IOException and its subtypes are caught here, so runtime exceptions propagate.
                t = (T) objectMapper.readValue(jsonString, typeReference);
            } catch (JsonParseException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            } catch (JsonMappingException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            } catch (IOException e) {
                LogUtils.logError(TAG, e.getMessage());
                LogUtils.logWarn(TAG, jsonString);
            }
        }
        return t;
    }


}
