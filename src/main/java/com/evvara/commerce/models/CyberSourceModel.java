/*
 * Mutable holder for a post URL and its parameter list, with a toString that prints both fields.
 */
package com.evvara.commerce.models;

public class CyberSourceModel {
    private String postUrl;
    private CyberSourceParamatersModel parameters;

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    public CyberSourceParamatersModel getParameters() {
        return parameters;
    }

    public void setParameters(CyberSourceParamatersModel parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        // The parameters part prints through CyberSourceParamatersModel's toString, which that
        // class does not override. It therefore shows the default class-name-and-hash form, or
        // null.
        return "CyberSourceModel{" +
                "postUrl='" + postUrl + '\'' +
                ", parameters=" + parameters +
                '}';
    }
}
