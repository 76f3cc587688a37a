/*
 * An either-style value that always holds exactly one non-null side; left is treated as the error.
 * map and flatMap act on the right side and mapLeft on the left. format, result and resultJson
 * cast this to HundunResult<HundunError, String> and use GsonUtils to parse the right-side JSON as
 * a Response envelope, {"result": ...}, through a ParameterizedType built by hand. tryCatch turns
 * a throwing computation into a left holding the Throwable.
 */
package com.evdatro.android.hundun;

import com.google.gson.Gson;
import com.evdatro.android.hundun.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class HundunResult<L, R> {
    private final L left;
    private final R right;

    private HundunResult(L left, R right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Rejecting null here and in right keeps exactly one side set, which isLeft and isRight rely
     * on.
     */
    public static <L, R> HundunResult<L, R> left(L v) {
        if (v == null) {
            throw new NullPointerException("left value should not be null");
        }
        return new HundunResult<L, R>(v, null);
    }

    public static <L, R> HundunResult<L, R> right(R v) {
        if (v == null) {
            throw new NullPointerException("right value should not be null");
        }
        return new HundunResult<L, R>(null, v);
    }

    public boolean isLeft() {
        return left != null;
    }

    public boolean isRight() {
        return right != null;
    }

    public HundunOption<L> leftValue() {
        return HundunOption.lift(left);
    }

    public L unsafeGetLeftValue() {
        if (left != null) {
            return left;
        }
        throw new RuntimeException(this + " left value is null");
    }

    public HundunOption<R> rightValue() {
        return HundunOption.lift(right);
    }

    public R unsafeGetRightValue() {
        if (right != null) {
            return right;
        }
        throw new RuntimeException(this + " right value is null");
    }

    public <K> HundunResult<L, K> map(HundunFun1<R, K> f) {
        // The left is wrapped again so that only the right type parameter changes.
        if (isLeft()) return HundunResult.left(left);
        return HundunResult.right(f.apply(right));
    }

    public <K> HundunResult<L, K> flatMap(HundunFun1<R, HundunResult<L, K>> f) {
        if (isLeft()) return HundunResult.left(left);
        return f.apply(right);
    }

    public <L1> HundunResult<L1, R> mapLeft(HundunFun1<L, L1> f) {
        if (isLeft()) return HundunResult.left(f.apply(left));
        return HundunResult.right(right);
    }

    /**
     * If effect returns null, right throws NullPointerException inside the try, so the result is a
     * left holding that exception.
     */
    public static <R1> HundunResult<Throwable, R1> tryCatch(HundunSideEffect0<R1> effect) {
        try {
            return HundunResult.right(effect.act());
        } catch (Throwable e) {
            return HundunResult.left(e);
        }
    }

    /**
     * For example, the right side '{"result":{"id":1}}' with expectType Foo gives a right Foo read
     * from {"id":1}; a body with no result key makes map throw NullPointerException.
     */
    public <T> HundunResult<HundunError, T> format(Class<T> expectType) {
        return ((HundunResult<HundunError, String>) this).map(json -> {
            Response<T> response = GsonUtils.fromJson(json, getType(expectType));
            return response.result;
        });
    }

    /**
     * Like format, but goes through ApiResult.map, where a missing result turns into a
     * NullPointerException from unsafeGetValue.
     */
    public <T> ApiResult<T> result(Class<T> expectType) {
        return new ApiResult<>((HundunResult<HundunError, String>) this).map(json -> {
            Response<T> response = GsonUtils.fromJson(json, getType(expectType));
            return response.result;
        });
    }

    /**
     * Reads result as a Map and serializes it again, so '{"result":{"a":"x"}}' gives '{"a":"x"}'.
     */
    public ApiResult<String> resultJson() {
        return new ApiResult<>((HundunResult<HundunError, String>) this).map(json -> {
            Response<Map> response = GsonUtils.fromJson(json, getType(Map.class));
            return GsonUtils.toJson(response.result);
        });
    }

    /**
     * Supplies Response<T> as a full generic type, because a Class alone loses T to erasure and
     * Gson would not know what type result should have.
     */
    private <T> ParameterizedType getType(Class<T> tClass) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{tClass};
            }

            @Override
            public Type getRawType() {
                return Response.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }


    /**
     * Parses the whole JSON as tClass, without the result envelope.
     */
    @Deprecated
    public <T> ApiResult<T> createObj(Class<T> tClass) {

        return new ApiResult<>((HundunResult<HundunError, String>) this).map(json -> GsonUtils.fromJson(json, tClass));
    }

    public ApiResult<R> create() {
        return new ApiResult<>((HundunResult<HundunError, R>) this);
    }

    /**
     * Returns the result member as JSON when the key exists, so '{"result":[1]}' gives its array;
     * otherwise it serializes the whole map again.
     */
    @Deprecated
    public HundunResult<HundunError, String> formatResult() {
        return ((HundunResult<HundunError, String>) this).map(json -> {
            Map map = new Gson().fromJson(json, Map.class);
            if (map.containsKey("result"))
                return new Gson().toJson(map.get("result"));
            else
                return new Gson().toJson(map);
        });
    }
}
