/*
 * Drives a dog around its kennel. On entry the dog is placed at the kennel, facing direction 1. It
 * then hands over to an overcast or night sub-script, or lies down. chooseNextPose rolls chained
 * random chances to pick a sub-script, a queued command or an idle animation. Taps play a barking
 * tap animation until the idleCount allowance runs out, then hand over to KennelRestScript. onTick
 * counts down the tap window so the allowance can be refilled.
 */
package unnamed

import unnamed.DogPet as Dog
import unnamed.PoseType as Pose

class KennelLifeScript: LandscapeScript("ScriptKennelLife") {
    var inside = false
    /**
     * nextInt(1, 5) excludes 5, so the allowance is 1 to 4 tap reactions.
     */
    var idleCount = RandomHolder.random.nextInt(1, 5)
    /**
     * -1 means no countdown is running; any other value is the milliseconds left before idleCount
     * is re-rolled.
     */
    var timeoutMs: Long = -1

    override fun doTap(fb: StageMotionEvent) {
        // Every tap restarts the 10 s window, so the allowance is only re-rolled after 10 s with
        // no taps.
        runtime.clear()
        timeoutMs = 10000
        // Once the allowance is used up, the next tap hands over to KennelRestScript and this script
        // ends once it is done.
        if (idleCount > 0) {
            idleCount--
            (actor() as Dog).setPoseSafe(Pose.LIE)
            val df = SpineAnimationAction(tapAnimation)
            df.mixDuration = Float.NaN
            // Each bark sound name is resolved through the landscape's sound pool and attached to
            // the tap animation as listeners.
            df.listeners = Dog.barkSounds.map { landscape().soundPool().getSound(it) }.toTypedArray()
            Script.enqueueScript(this, df)
        } else {
            val rp = KennelRestScript()
            // The rest script gets direction 1 or 2 with equal chance.
            rp.direction = if (RandomHolder.random.nextBoolean()) 1 else 2
            startSubScript(rp, null)
            advance()
        }
    }

    override fun onActivate() {
        // While finishing, no new IdleScript is started, so the hand-over begun in doTap is not
        // interrupted.
        if (finishing) return
        (actor() as Dog).setPoseSafe(Pose.STAND)
        startSubScript(IdleScript(), null)
    }

    override fun onEnter() {
        // Slots are initialized only the first time the actor enters.
        if (!(actor() as DisplayActor).isInitialized) {
            initializeSlots()
        }
        (actor() as DisplayActor).isVisible = true
        (actor() as Dog).setDirection(1)
        (actor() as Dog).setSkinSafe(PositionUtils.home)
        (actor() as Dog).setWorldPositionXZ(WorldPoints.kennel)
        // Overcast takes priority: the overcast script inherits the inside flag, and the lying
        // pose and night check below are skipped.
        if ((actor() as Dog).isOvercast()) {
            val pp = KennelOvercastScript()
            pp.inside = inside
            startSubScript(pp, null)
            return
        }

        (actor() as Dog).setPoseSafe(Pose.LIE)
        // LIE is always set first, then replaced by LIE_SIDE in 10% of entries.
        if (RandomHolder.random.nextFloat() < 0.1F) {
            (actor() as Dog).setPoseSafe(Pose.LIE_SIDE)
        }

        if ((actor() as Dog).isNight()) {
            val sp = KennelNightScript()
            sp.inside = inside
            startSubScript(sp, null)
        }
    }

    override fun chooseNextPose() {
        val z = (actor() as Dog).isOvercast()
        // Outside the kennel, overcast weather starts KennelOvercastScript at once. Inside, clear
        // weather starts the delayed outside script, but the code still goes on to the idle rolls
        // below.
        if (!(actor() as Dog).isInKennel) {
            if (z) {
                startSubScript(KennelOvercastScript(), null)
                return
            }
        }
        else {
            if (!z) {
                startSubScript(DelayedScript("ScriptKennelOutside"), null)
            }
            val b = RandomHolder.random
            // The second draw runs only when the first fails, so idle_3 is queued about 0.9 × 0.1
            // = 9% of the time.
            if (b.nextFloat() < 0.1F) {
                ScriptArenaActor.queueCommand(this, "kennel/inside/idle_2", 6)
                return
            }
            else if (b.nextFloat() < 0.1F) {
                ScriptArenaActor.queueCommand(this, "kennel/inside/idle_3", 6)
                return
            }
        }

        if ((actor() as Dog).isNight()) {
            startSubScript(KennelNightScript(), null)
            return
        }
        val b = RandomHolder.random
        // Chained draws give bone 10%, timed night 9%, and cat 8.1%. Cat plus rest gets 7.29%, but
        // only when not overcast; otherwise that share falls into the idle branch. That leaves
        // about 65.6% (72.9% when overcast) for a plain idle animation.
        if (b.nextFloat() < 0.1F) {
            startSubScript(BoneScript("ScriptKennelBone"), null)
        }
        else if (b.nextFloat() < 0.1F) {
            val sp = KennelNightScript()
            // Here the value is an absolute time 15 s ahead, not a countdown like this script's
            // own timeoutMs.
            sp.timeoutMs = TimeUtils.now() + 15000
            startSubScript(sp, null)
        }
        else if (b.nextFloat() < 0.1F) {
            Script.enqueueScript(this, CatScript(null, 1))
        }
        else if (b.nextFloat() < 0.1F && !z) {
            Script.enqueueScript(this, CatScript(Pose.LIE, 1))
            startSubScript(KennelRestScript(), null)
            // KennelRestScript takes over, so this script ends once it is done.
            advance()
        }
        else {
            // A side-lying dog picks uniformly among the four side idles. Otherwise 10% of picks
            // go to secondaryIdles and the rest to primaryIdles.
            val animationName = if ((actor() as Dog).pose == Pose.LIE_SIDE) {
                CollectionUtils.randomElement(sideIdles)
            }
            else {
                if (b.nextFloat() < 0.1F) {
                    secondaryIdles.pick()
                }
                else {
                    primaryIdles.pick()
                }
            }
            val df = SpineAnimationAction(animationName as String)
            Script.enqueueScript(this, df)
        }

    }

    // After a pause in tapping, the number of allowed tap reactions is re-rolled.
    override fun onTick(frameDurationMs: Long) {
        if (timeoutMs != -1L) {
            timeoutMs -= frameDurationMs
            // The window ends once the accumulated frame time passes 10 s; the countdown is then
            // turned off and a fresh allowance of 1 to 4 is rolled.
            if (timeoutMs < 0) {
                timeoutMs = -1
                idleCount = RandomHolder.random.nextInt(1, 5)
            }
        }
    }

    companion object {
        val tapAnimation = "kennel/tap"

        /**
         * idle_7 carries a fifth of the weight of each other primary entry.
         */
        val primaryIdles = WeightedPicker(arrayOf(
            WeightedEntry(1.0F, "kennel/idle_1"),
            WeightedEntry(1.0F, "kennel/idle_2"),
            WeightedEntry(1.0F, "kennel/idle_3"),
            WeightedEntry(0.2F, "kennel/idle_7"),
        ))

        val secondaryIdles = WeightedPicker(arrayOf(
            WeightedEntry(1.0F, "kennel/idle_4"),
            WeightedEntry(1.0F, "kennel/idle_5"),
            WeightedEntry(1.0F, "kennel/idle_6"),
            WeightedEntry(1.0F, "kennel/idle_8"),
            WeightedEntry(1.0F, "kennel/idle_9"),
            WeightedEntry(1.0F, "kennel/idle_10"),
        ))


        /**
         * Builds the names kennel/side/idle_1 through kennel/side/idle_4.
         */
        val sideIdles = arrayOf(1, 2, 3, 4).map { "kennel/side/idle_$it" }.toTypedArray()
    }
}
