/*
 * Collects a user's feedback: a description, screenshots, whether to include the log file and a
 * reply email. It also holds context set later through setters, such as user, company, location,
 * device, app name and version, and the log file. getDeviceTime reports the time of each call, not
 * a stored value. hasScreenshot checks only the first screenshot.
 */
package com.dorlelia.pos.models;

import com.dorlelia.pos.models.users.User;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.ScreenshotInfo;

public final class UserFeedbackModel {

    private String description;
    private List<ScreenshotInfo> screenshots;
    /**
     * includeLogfile and emailAddress are final: they are fixed at construction and have no
     * setters.
     */
    private final boolean includeLogfile;
    private final String emailAddress;
    private User currentUser;
    private Integer companyId;
    private String companyName;
    private Integer locationId;
    private String locationName;
    private String deviceName;
    private String appName;
    private String appVersion;
    private File logFile;
    private String FileName;

    public UserFeedbackModel(String description, List<ScreenshotInfo> screenshots, boolean includeLogfile, String emailAddress) {
        // A null screenshot list throws NullPointerException through getClass. The description and
        // email may still be null.
        screenshots.getClass();
        this.description = description;
        this.screenshots = screenshots;
        this.includeLogfile = includeLogfile;
        this.emailAddress = emailAddress;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final List<ScreenshotInfo> getScreenshots() {
        return screenshots;
    }

    public final void setScreenshots(List<ScreenshotInfo> screenshots) {
        // Applies the same null check as the constructor, so the list that hasScreenshot reads is
        // never null.
        screenshots.getClass();
        this.screenshots = screenshots;
    }

    public final boolean getIncludeLogfile() {
        return this.includeLogfile;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final User getCurrentUser() {
        return currentUser;
    }

    public final void setCurrentUser(User user) {
        this.currentUser = user;
    }

    public final Integer getCompanyId() {
        return this.companyId;
    }

    public final void setCompanyId(Integer id) {
        this.companyId = id;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final void setCompanyName(String name) {
        this.companyName = name;
    }

    public final Integer getLocationId() {
        return this.locationId;
    }

    public final void setLocationId(Integer id) {
        this.locationId = id;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final void setLocationName(String name) {
        this.locationName = name;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String name) {
        this.deviceName = name;
    }

    public final Date getDeviceTime() {
        // Creates a new Date on each call, so two reads can differ.
        return new Date();
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String name) {
        this.appName = name;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String version) {
        this.appVersion = version;
    }

    public final File getLogFile() {
        return this.logFile;
    }

    public final void setLogFile(File file) {
        this.logFile = file;
    }

    public final boolean hasScreenshot() {
        // True only when the list is non-empty and the first entry's path has at least one
        // character. For example, paths ["", "a.png"] give false, because later entries are not
        // checked.
        if (this.screenshots.isEmpty() || this.screenshots.get(0).path.length() <= 0) {
            return false;
        }
        return true;
    }

    public static final int $stable = 8;
}
