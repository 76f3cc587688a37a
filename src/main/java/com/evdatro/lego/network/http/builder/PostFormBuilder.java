/*
 * Builds a POST whose body is multipart/form-data: each param becomes a text field and each added
 * file a binary part. Params go only into the body, never the query string, because build passes
 * null params to OtherRequest.
 */
package com.evdatro.lego.network.http.builder;

import com.evdatro.lego.network.http.request.OtherRequest;
import com.evdatro.lego.network.http.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST form: params as fields; with files it becomes multipart.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {
    /**
     * Holds {field name, filename} pairs. Entry i matches files entry i, and addFile keeps the two
     * lists in step.
     */
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        fileNames.add(new String[]{name, filename});
        files.add(file);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) params = new LinkedHashMap<>();
        params.put(key, val);
        return this;
    }

    @Override
    public RequestCall build() {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (int i = 0; i < files.size(); i++) {
            // Every file is sent as application/octet-stream, whatever its real type.
            RequestBody part = RequestBody.create(files.get(i), MediaType.parse("application/octet-stream"));
            multipart.addFormDataPart(fileNames.get(i)[0], fileNames.get(i)[1], part);
        }
        // With no files and no params (null or empty), an empty body with no content type is sent
        // instead of a multipart one. Otherwise the parts added above are built. For example, one
        // file and no params gives a one-part multipart body.
        RequestBody body = files.isEmpty() && (params == null || params.isEmpty())
                ? RequestBody.create("", null) : multipart.build();
        return new OtherRequest(body, null, "POST", url, tag, null, headers, id).build();
    }
}
