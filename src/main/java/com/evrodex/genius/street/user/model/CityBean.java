/*
 * Three-level district tree. The root's list holds DistrictsBeanXXX nodes, each with a list of
 * named DistrictsBeanXX nodes, and each of those has a list of DistrictsBeanX leaves carrying name
 * and adcode.
 */
package com.evrodex.genius.street.user.model;

import java.util.List;

/**
 * District tree read from the assets file location.json: country, then provinces, then their
 * cities.
 */
public class CityBean {

    private List<DistrictsBeanXXX> districts;

    public List<DistrictsBeanXXX> getDistricts() {
        return districts;
    }

    /**
     * DistrictsBeanXXX has no name field, so only its child list can be read at that level.
     */
    public static class DistrictsBeanXXX {

        private List<DistrictsBeanXXX.DistrictsBeanXX> districts;

        public List<DistrictsBeanXXX.DistrictsBeanXX> getDistricts() {
            return districts;
        }

        public static class DistrictsBeanXX {

            private String name;
            private List<DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> districts;

            public String getName() {
                return name;
            }

            public List<DistrictsBeanXXX.DistrictsBeanXX.DistrictsBeanX> getDistricts() {
                return districts;
            }

            public static class DistrictsBeanX {

                private String name;
                /**
                 * adcode exists only on the innermost level. A list at any level is null, not
                 * empty, when unset.
                 */
                private String adcode;

                public String getName() {
                    return name;
                }

                public String getAdcode() {
                    return adcode;
                }
            }
        }
    }
}
