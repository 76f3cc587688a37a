/*
 * Groups a list of FeatureModel items under a code and a name, with getters only. Because the
 * class is Serializable, Java serialization of a filled list succeeds only if FeatureModel is
 * serializable too.
 */
package com.evvara.commerce.models;

import java.io.Serializable;
import java.util.List;

public class ClassificatonModel  implements Serializable {

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<FeatureModel> getFeatures() {
        return features;
    }

    private String code;

    private String name;

    private List<FeatureModel> features;
}
