package features

/** One floating image button of the config: shown on pages whose URL fully matches pathPattern. */
data class ImageButtonConfig(
    val pathPattern: String?,
    val iconAsset: String?,
    val position: String?,
    val color: String?,
    val shape: String?
)
