/*
 * Holds three integer id constants, which the static block assigns once and which cannot change
 * afterward.
 */
package androidx.fragment;

public final class R$id {

    public static final int visible_removing_fragment_view_tag;

    public static final int special_effects_controller_view_tag;

    public static final int fragment_container_view_tag;

    /**
     * The constructor is private so no instances can be created; only the static fields are meant
     * to be read.
     */
    private R$id() {
    }

    static {
        fragment_container_view_tag = 2131362308;
        special_effects_controller_view_tag = 2131362754;
        visible_removing_fragment_view_tag = 2131363040;
    }
}
