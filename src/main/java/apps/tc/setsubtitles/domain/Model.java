/*
 * Mutable data holder for one subtitle entry: an id, appear and disappear times, and the text, all
 * stored as strings with plain getters and setters.
 */
package apps.tc.setsubtitles.domain;

public class Model {

    public Model() {
        super();
    }

    /**
     * Stores the arguments as given, so a null idt replaces the empty-string default.
     */
    public Model(String idt, String appearTime, String disappearTime, String subtitle) {
        this.idt = idt;
        this.appearTime = appearTime;
        this.disappearTime = disappearTime;
        this.subtitle = subtitle;
    }

    /**
     * Only idt starts non-null (empty) under the no-argument constructor; the other three fields
     * start null.
     */
    private String idt = "";
    private String appearTime;
    private String disappearTime;
    private String subtitle;

    public String getIdt() {
        return idt;
    }

    public void setIdt(String idt) {
        this.idt = idt;
    }

    public String getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(String appearTime) {
        this.appearTime = appearTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDisappearTime() {
        return disappearTime;
    }

    public void setDisappearTime(String disappearTime) {
        this.disappearTime = disappearTime;
    }

}
