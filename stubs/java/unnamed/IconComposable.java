package unnamed;

/** Stand-in for the Icon composable: an Icon node named by its description or its image. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void a(Object image, String contentDescription, vd1 modifier, long tint, Composer composer,
                         int changed, int mask) {
        composer.emit("Icon", modifier, node -> node.text = contentDescription != null ? contentDescription : String.valueOf(image));
        composer.endNode();
    }
}
