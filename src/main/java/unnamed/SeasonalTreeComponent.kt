/*
 * Builds three spine objects for a seasonal tree at navigation node 8 and keeps them animated. The
 * three are the tree itself, a wind-effect layer and a layer of hanging objects. doInit creates
 * them, and doAttach adds them to the container, places them, and subscribes to sky changes and to
 * the tree-visibility setting, which doDetach undoes. Each sky change turns the wind speed into a
 * progress from 0 to 1 that picks a season-specific wind animation and its speed. Progress also
 * sets a target alpha, and while the tree is visible, tick eases track 1 of the tree toward it.
 */
package unnamed

import rs.core.event.DeltaEvent
import yo.lib.mp.gl.landscape.arena.BowlObject as ArenaActor

class SeasonalTreeComponent : SceneNode() {

    /**
     * Assigned in doInit, which must run before attach, preload or dispose touch these objects.
     */
    lateinit var tree: FishSpineObject
    lateinit var treeWind: ArenaActor
    lateinit var treeObjects: ArenaActor

    val swingsOwnerProperty = MultiRoleHolder(
        12,
        null,
        FloatSetter(0, TreeChangeHandler(this, 0)),
    )
    /**
     * While this is non-null, updateWindEffect uses zero progress, and hiding the tree cancels
     * this actor's script.
     */
    var swingsOwner: ArenaActor? by swingsOwnerProperty

    val areSwingsVisibleProperty = MultiRoleHolder(
        12,
        true,
        FloatSetter(0, TreeChangeHandler(this, 1)),
    )
    var areSwingsVisible: Boolean by areSwingsVisibleProperty

    /**
     * Holds the name of the animation last set on treeWind, so updateWindEffect restarts the
     * animation only when the name changes.
     */
    var windEffect: String? = null

    /**
     * Ranges from -1 to 1 and follows targetAlpha, whose sign is opposite to the wind's direction.
     */
    var currentAlpha = 0f

    var targetAlpha = 0f

    override fun doInit() {
        tree = FishSpineObject(
            (getLandscape() as ChristmasLandscape).model!!, 0
        )
        tree.name = "tree"
        tree.initialAnimation = "idle"
        tree.stormAnimation = "idle_storm"
        tree.assetPath = "grandpa"
        tree.texturePath = "grandpa"
        tree.skeletonFiles = arrayOf("tree.skel")
        tree.atlasName = "tree"
        tree.isInteractive = false
        tree.scale = 0.78124994f

        treeWind = ArenaActor(
            (getLandscape() as ChristmasLandscape).model!!
        )

        treeWind.name = "tree_wind"
        treeWind.assetPath = "grandpa"
        treeWind.texturePath = "grandpa"
        treeWind.skeletonFiles = arrayOf("tree_wind.skel")
        treeWind.atlasName = "tree"
        treeWind.initialAnimation = "storm_leaf"
        treeWind.scale = 0.78124994f
        treeWind.getBounds().set(treeWind.computeBounds())
        val windSpine = treeWind.spineObject
        windSpine.setDefaultMix(0f)
        // Both effect layers start playing immediately, with culling off and no default mix.
        windSpine.isPlaying = true
        windSpine.setUseCulling(false)

        treeObjects = ArenaActor(
            (getLandscape() as ChristmasLandscape).model!!
        )

        treeObjects.name = "tree_objects"
        treeObjects.assetPath = "grandpa"
        treeObjects.texturePath = "grandpa"
        treeObjects.skeletonFiles = arrayOf("tree_objects.skel")
        treeObjects.atlasName = "tree"
        treeObjects.scale = 0.78124994f
        treeObjects.getBounds().set(treeObjects.computeBounds())
        val objectsSpine = treeObjects.spineObject
        objectsSpine.setDefaultMix(0f)
        objectsSpine.isPlaying = true
        objectsSpine.setUseCulling(false)
    }

    fun applyTreeVisibility() {
        val visible = getSettings().treeVisible.value
        tree.isVisible = visible
        treeWind.isVisible = visible
        treeObjects.isVisible = visible
        if (visible) {
            getTicker().onTick.add(::tick)
        } else {
            swingsOwner?.getScript()?.cancel()
            getTicker().onTick.remove(::tick)
        }
    }

    fun updateWindEffect() {
        var progress = 0f
        // Wind only moves the tree while nobody is on the swings.
        if (swingsOwner == null) {
            val windSpeed = Math.abs(getLandscape().getContext().getWindSpeed())
            // Progress grows with the square of the wind speed: a speed of 10 gives 61.25/137.8125
            // ≈ 0.444, and a speed of 15 or more clamps to 1.
            progress = Math.min(Math.max(windSpeed * windSpeed * 0.6125f / 137.8125f, 0f), 1f)
        }
        val direction = Math.signum(getLandscape().getContext().getWindSpeed())
        // For example, a wind speed of +10 gives a target of about -0.444, and calm wind gives 0.
        targetAlpha = -direction * progress
        // Direction 1 is used for positive wind, and 2 for negative or zero wind.
        treeWind.setDirection(if (direction > 0) 1 else 2)
        val treePosition = (getLandscape() as ChristmasLandscape).model!!.navigation.getGraph().getNode(8).position
        // The wind layer sits 59 units from node 8 along its direction sign, one unit back in
        // depth.
        treeWind.setWorldPosition(Vec3(
            treeWind.getDirectionSign() * -59f + treePosition.data[0],
            0f,
            treePosition.data[1] - 1f,
        ))

        val seasonName = getLandscape().getContext().environment.season.getId()
        // Progress 0.444 in autumn selects autumn_storm_leaf2, while winter below 0.2 and any
        // other season give no effect.
        val leafEffect = when (seasonName) {
            "spring" -> when {
                progress < 0.2f -> "calm_spring"
                progress < 0.333f -> "spring_storm_flower"
                progress < 0.666f -> "spring_storm_flower2"
                else -> "spring_storm_flower3"
            }
            "autumn" -> when {
                progress < 0.2f -> "calm_autumn"
                progress < 0.333f -> "autumn_storm_leaf"
                progress < 0.666f -> "autumn_storm_leaf2"
                else -> "autumn_storm_leaf3"
            }
            "winter" -> when {
                progress < 0.2f -> null
                progress < 0.333f -> "winter_storm_snow"
                progress < 0.666f -> "winter_storm_snow2"
                else -> "winter_storm_snow3"
            }
            else -> null
        }

        // Clearing windEffect as well ensures the next non-null effect restarts the animation.
        if (leafEffect == null) {
            treeWind.clearAnimation()
            windEffect = null
            return
        }

        if (windEffect != leafEffect) {
            windEffect = leafEffect
            val trackEntry = treeWind.setAnimation(leafEffect, true)
            // Calm effects run at normal speed; otherwise progress 0.444 gives 0.35 + 0.3056 × 1.2
            // ≈ 0.717, and progress 1 gives 1.55.
            val scale = if (progress < 0.2f) {
                1f
            } else {
                0.35f + Math.min(Math.max((progress - 0.2f) / 0.8f, 0f), 1f) * 1.2f
            }
            trackEntry.timeScale = scale
        }
    }

    // Moves the alpha of the tree's track 1 towards the target.
    fun tick(dt: Long) {
        // No work is done once the target is reached or while the tree has no track 1 entry.
        if (currentAlpha == targetAlpha) return

        val alphaSpeed = 0.005f
        val entry = tree.getTrackEntry(1) ?: return
        val delta = alphaSpeed * dt
        val diff = targetAlpha - currentAlpha
        // The alpha moves 0.005 per unit of dt and snaps to the target when the remaining gap fits
        // in one step, so it never overshoots; with dt 16, going from 0 to -0.444 takes six ticks.
        currentAlpha = if (Math.abs(diff) <= delta) targetAlpha else currentAlpha + Math.signum(diff) * delta
        entry.alpha = currentAlpha
    }

    /**
     * Forwards unchanged to tick.
     */
    fun tick3(dt: Long) = tick(dt)

    public override fun doAttach() {
        getContainer().addChild(tree)
        getContainer().addChild(treeWind)
        getContainer().addChild(treeObjects)

        val model = (getLandscape() as ChristmasLandscape).model!!
        val nextNode = model.navigation.getGraph().getNode(8)
        val treePosition = nextNode.position

        // Only the tree is placed at the node itself, while the other two layers are set one unit
        // back.
        tree.setWorldPositionXZ(treePosition)
        treeWind.isVisible = true
        treeWind.setWorldPosition(Vec3(
            treeWind.getDirectionSign() * -59f + treePosition.data[0],
            0f,
            treePosition.data[1] - 1f,
        ))
        treeObjects.isVisible = true
        treeObjects.setWorldPosition(Vec3(
            treePosition.data[0],
            0f,
            treePosition.data[1] - 1f,
        ))
        tree.setLandscapeView(getLandscapeView())

        // Swings are shown each time the component is attached.
        areSwingsVisible = true

        getLandscape().getStageModel().getSky().onChange.add(::onSkyChange)
        // The wind state is computed once at attach, before visibility possibly registers tick.
        updateWindEffect()
        getSettings().treeVisible.add(::onTreeVisibleChange)
        applyTreeVisibility()
    }

    private fun onSkyChange(it: DeltaEvent) {
        updateWindEffect()
    }

    private fun onTreeVisibleChange(it: Boolean) {
        applyTreeVisibility()
    }

    override fun doDetach() {
        getSettings().treeVisible.remove(::onTreeVisibleChange)
        getContainer().removeChild(tree)
        getContainer().removeChild(treeWind)
        getContainer().removeChild(treeObjects)
        // Only the objects layer has its animation cleared on detach.
        treeObjects.clearAnimation()
        getTicker().onTick.remove(::tick)
        getLandscape().getStageModel().getSky().onChange.remove(::onSkyChange)
        getSettings().treeVisible.remove(::onTreeVisibleChange)
    }

    public override fun createPreloadTask(): ImageLoadTask {
        return TaskQueue().apply {
            addOrNot(tree.createTask(null), name = "parallel")
            addOrNot(treeWind.createTask(null), name = "parallel")
            addOrNot(treeObjects.createTask(null), name = "parallel")
        }
    }

    public override fun doDispose() {
        // Disposing the spine objects ends their use, so the component is not reattached
        // afterwards.
        tree.spineObject.dispose()
        treeWind.spineObject.dispose()
        treeObjects.spineObject.dispose()
    }
}
