/*
 * Holds five support details that are fixed when the object is built and read back through
 * getters. ModelsTest expects them in the support link as rolename, level, guild, content and
 * serverid, in the order the constructor takes them.
 */
package vng.com.sdk.core.data.models;

/** The support details that the caller fills in for a customer-support link. */
public class CustomerSupportInfo {
    private final String roleName;
    private final String level;
    private final String guild;
    private final String content;
    private final String serverId;

    /**
     * Arguments are stored exactly as given, with no check for null or empty values.
     */
    public CustomerSupportInfo(String roleName, String level, String guild, String content, String serverId) {
        this.roleName = roleName;
        this.level = level;
        this.guild = guild;
        this.content = content;
        this.serverId = serverId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLevel() {
        return level;
    }

    public String getGuild() {
        return guild;
    }

    public String getContent() {
        return content;
    }

    public String getServerId() {
        return serverId;
    }
}
