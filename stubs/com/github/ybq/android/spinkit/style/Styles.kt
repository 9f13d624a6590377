// Stand-ins for the SpinKit library's loader styles (not served here), one Sprite each.
package com.github.ybq.android.spinkit.style

import com.github.ybq.android.spinkit.sprite.Sprite

/**
 * All styles draw identically.
 */
class RotatingPlane : Sprite()
class DoubleBounce : Sprite()
class Wave : Sprite()
class WanderingCubes : Sprite()
class Pulse : Sprite()
class ChasingDots : Sprite()
class ThreeBounce : Sprite()
class Circle : Sprite()
class CubeGrid : Sprite()
class FadingCircle : Sprite()
class FoldingCube : Sprite()
class RotatingCircle : Sprite()
