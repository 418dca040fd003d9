package features

/** One floating image button of the config: shown on pages whose URL fully matches pathPattern; a tap opens link. */
data class ImageButtonConfig(
    val pathPattern: String?,
    val iconAsset: String?,
    val position: String?,
    val color: String?,
    val shape: String?,
    val link: String?
)
