/*
 * Enum with a single constant that carries the tag string "overlay", returned by getTag.
 */
package always.on.display.very.watch.amoled.nice.packa.new_.activities;

enum OverlayType {
    OVERLAY("overlay");
    
    private String tag;

    private OverlayType(String str) {
        this.tag = str;
    }

    public String getTag() {
        return this.tag;
    }
}
