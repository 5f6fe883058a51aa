package com.caltetra.liiga.core.features.games.shotmap

import kotlin.Pair

/**
 * Specification for converting shot map coordinates to screen coordinates.
 */
object ShotMapSpec {

    /**
     * The original width of the shot map
     */
    const val SHOT_MAP_WIDTH = 1024

    /**
     * The original height of the shot map
     */
    const val SHOT_MAP_HEIGHT = 514

    /**
     * Use this to create a [CoordinateTransformer] that converts the origin coordinates to screen coordinates
     *
     * @param [screenWidth] - the width of the screen that you want to use
     * @param [screenHeight] - the height of the screen that you want to use
     * @return a [CoordinateTransformer] for the screen
     */
    fun newScreenCoordinateTransformer(screenWidth: Int, screenHeight: Int): CoordinateTransformer =
        ScreenCoordinateTransformer(screenWidth, screenHeight)

    /**
     * Presents an interface for converting shot map coordinates to screen
     */
    interface CoordinateTransformer {

        /**
         * The screen width
         */
        var shotMapScreenWidth: Int

        /**
         * The screen height
         */
        var shotMapScreenHeight: Int

        /**
         * Call this function to transform shot map [x] and [y] coordinates to screen coordinates
         *
         * In case the shot was attained from the other side, the [mirror] property should
         * be set to true in order to flip the coordinates also to the other side
         *
         * @param [x] - the shot map x coordinate
         * @param [y] - the shot map y coordinate
         * @param [mirror] - whether or not the coordinates should be mirrored to the other side
         *
         * @return screen x, y coordinates
         */
        fun transformCoordinates(x: Int, y: Int, mirror: Boolean): Pair<Float, Float>
    }

    /**
     * The x and y axes are scaled independently, so the source aspect ratio is kept only when the
     * screen has the same 1024:514 ratio.
     */
    class ScreenCoordinateTransformer(
        override var shotMapScreenWidth: Int,
        override var shotMapScreenHeight: Int
    ) : CoordinateTransformer {

        override fun transformCoordinates(x: Int, y: Int, mirror: Boolean): Pair<Float, Float> {

            // For example, a 512x257 screen gives scale 0.5 on both axes, so (100, 50) maps to
            // (50, 25).
            val scaleX = shotMapScreenWidth.toFloat() / SHOT_MAP_WIDTH.toFloat()
            val scaleY = shotMapScreenHeight.toFloat() / SHOT_MAP_HEIGHT.toFloat()
            // Mirroring flips both axes, turning the point around the centre rather than only
            // reflecting it left to right. In the 512x257 example, (100, 50) becomes (462, 232).
            val newX = if (mirror) shotMapScreenWidth - x * scaleX else x * scaleX
            val newY = if (mirror) shotMapScreenHeight - y * scaleY else y * scaleY

            return Pair(newX, newY)
        }
    }
}
