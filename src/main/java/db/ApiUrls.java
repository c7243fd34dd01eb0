/*
 * Builds endpoint URLs by appending a path to AppConfig.SERVER, whose default ends in a slash, so
 * each URL is the base followed by its path. They are computed once when the class loads, so a
 * server property set later has no effect.
 */
package db;

import config.AppConfig;

public final class ApiUrls {
    public static final String SETTINGS = AppConfig.SERVER + "settings";
    public static final String LOGIN = AppConfig.SERVER + "login";
    public static final String REGISTER = AppConfig.SERVER + "register";
    public static final String UPDATE_PROFILE = AppConfig.SERVER + "update_profile";
    public static final String UPLOAD_PHOTO = AppConfig.SERVER + "upload_photo";
    public static final String CONTENTS = AppConfig.SERVER + "contents";
    public static final String VIEW = AppConfig.SERVER + "view";
    public static final String COMMENTS = AppConfig.SERVER + "comments";
    public static final String ADD_COMMENT = AppConfig.SERVER + "add_comment";
    public static final String BALANCE = AppConfig.SERVER + "balance";
    public static final String UPGRADE = AppConfig.SERVER + "upgrade";
    public static final String WITHDRAW = AppConfig.SERVER + "withdraw";
}
