package com.ralnorix.mzsgz.g.baidu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Must match the permission name declared in the manifest exactly.
         */
        public static final String RECEIVE="com.ralnorix.mzsgz.g.baidu.permission.sofire.RECEIVE";
    }
}
