/*
 * Spawns the street traffic selected by kind: 0 a boy or gentleman on a bike, 1 a woman with a
 * Carriage, 2 a cat crossing a lane, and any other value a walker with a dog. isSpawnAllowed gates
 * spawning by hour and season, getSpawnCount rolls how many actors to add, and spawn builds,
 * places and scripts each one. With first set, actors start just outside a lane edge; otherwise
 * they start at a random point inside the lane. Each actor is added to the part before its script
 * runs.
 */
package unnamed

class StreetTrafficSpawner(landscapePart: LandscapePart, val kind: Int) : ActorSpawner(landscapePart) {
    override fun isSpawnAllowed(): Boolean {
        val airportView = this.part
        // Hour bounds are strict. Kind 0 allows above 7 and below 24 outside winter, kind 1 above
        // 8.5 and below 20 outside winter, and kind 3 above 7 and below 24 in any season. Kind 2
        // uses the base rule.
        when (kind) {
            0 -> {
                val clock = airportView.context.time
                val hour = clock.getHours()
                val model = airportView.context.model
                val season = model.day.getSeasonId()
                return hour > 7 && hour < 24 && season != "winter"
            }

            1 -> {
                val clock = airportView.context.time
                val hour = clock.getHours()
                val model = airportView.context.model
                val season2 = model.day.getSeasonId()
                return hour > 8.5 && hour < 20 && season2 != "winter"
            }

            3 -> {
                val clock = airportView.context.time
                val hour = clock.getHours()
                return hour > 7 && hour < 24
            }

            else -> return super.isSpawnAllowed()
        }
    }


    override fun getSpawnCount(): Int {
        when (kind) {
            // Kinds 0 and 1 add one actor on a tenth of draws and none otherwise.
            0 -> {
                val d = GameGlobals.random.nextDouble()
                return if (d < 0.1) 1 else 0
            }

            1 -> {
                val d2 = GameGlobals.random.nextDouble()
                return if (d2 < 0.1) 1 else 0
            }

            2 -> {
                val d3 = GameGlobals.random.nextDouble()
                var count: Int
                // Counts stack: below 0.3 gives 1, below 0.05 adds a second and below 0.0001 a
                // third, so a draw of 0.03 yields 2 and 0.5 yields 0.
                count = if (d3 < 0.3) 1 else 0
                if (d3 < 0.05) {
                    count++
                }
                if (d3 < 0.0001) {
                    count++
                }
                return if (nightInterval === fixedInterval) 6 else count
            }

            else -> {
                val d4 = GameGlobals.random.nextDouble()
                var count: Int
                // Below 0.1 gives one actor and below 0.0001 gives two.
                count = if (d4 < 0.1) 1 else 0
                return if (d4 < 0.0001) count + 1 else count
            }
        }
    }

    override fun spawn(first: Boolean) {
        val airportView = this.part
        when (kind) {
            0 -> {
                val d = GameGlobals.random.nextDouble()
                // Forty percent of riders are boys, whose age is drawn from 5 to 20 before
                // setup().
                val trafficName = if (d < 0.4) "boy" else "gentleman"
                val object3 = ActorFactory.create(airportView.getActorLoader(), trafficName) as Person
                object3.baseScale = airportView.getLandscapeView().vectorScale * 0.35f
                object3.canStop = false
                if (object3 is Boy) {
                    object3.age = GameGlobals.range(5.0f, 20.0f, Float.NaN)
                }
                object3.setup()
                val token = airportView.getSymbolLibrary().findSymbol("BikeSymbol")
                val sound = Bike(airportView.getSymbolLibrary(), airportView.getLandscapeView(), object3, token)
                sound.attach()
                val trafficPath = airportView.getStreet().pickLane()
                object3.setDirection(if (GameGlobals.random.nextDouble() < 0.5) 2 else 1)
                val bike = BikeRideScript(object3, sound)
                // The target is one rider width past maxX for direction 2, or before minX for
                // direction 1. A first spawn starts one width outside the opposite edge.
                bike.targetX = if (object3.getDirection() == 2) trafficPath.maxX + object3.getWidth() else trafficPath.minX - object3.getWidth()
                object3.setWorldZ(trafficPath.getCenterZ())
                if (first) {
                    object3.setWorldX(if (object3.getDirection() == 2) trafficPath.minX - object3.getWidth() else trafficPath.maxX + object3.getWidth())
                } else {
                    object3.setWorldX((trafficPath.minX + (trafficPath.maxX - trafficPath.minX) * GameGlobals.random.nextDouble()).toFloat())
                }
                // Speed is a draw from 140 to 300, times baseScale / 1000, times the rider's
                // scale; 200 with baseScale 0.35 gives 0.07 per unit of scale.
                val dist = GameGlobals.range(140.0f, 300.0f, Float.NaN) * object3.baseScale / 1000.0f
                sound.setSpeed(object3.scale * dist)
                airportView.addActor(object3)
                object3.runScript(bike)
            }

            1 -> {
                val airportSkyletScale = airportView.getLandscapeView().vectorScale * 0.35f
                val trafficPath2 = airportView.getStreet()
                val object2 = trafficPath2.people.createNamed("woman")
                // The woman cannot talk, stop, sit, turn or be tapped, so she only walks her lane.
                object2.isPassing = true
                object2.canTalk = false
                object2.canStop = false
                object2.canSit = false
                object2.canTurn = false
                object2.isInteractive = false
                (object2.getBody() as WomanBody).dressStyle = 2
                object2.setup()
                val trafficPoint2 = trafficPath2.pickLane()
                object2.placeAt(if (first) trafficPath2.createEdgePoint(trafficPoint2) else trafficPath2.createRandomPoint(trafficPoint2))
                val carriageSpine = Carriage(airportView, "CarriageSymbol", 0.35f)
                carriageSpine.setLength(85.0f)
                carriageSpine.setWheelRadius(11.975f)
                carriageSpine.color = ArrayUtil.random(CarriageColors.ALL)
                carriageSpine.harness = HarnessType.SINGLE
                carriageSpine.build()
                val carriageListener = CarriageListener(carriageSpine, 0)
                object2.onDisposed.addListener(carriageListener)
                carriageSpine.scale = object2.bodyScale
                carriageSpine.setDirection(object2.getDirection())
                // Velocity is refreshed before it is read. The carriage takes only its magnitude
                // because its direction is set separately.
                object2.updateVelocity()
                carriageSpine.vx = Math.abs(object2.vx)
                carriageSpine.setWorldY(object2.getWorldY())
                carriageSpine.setWorldZ(object2.getWorldZ())
                // With vectorScale 1 and scaleX 1, dx = 68 * 0.35 = 23.8. On a first spawn, both
                // actors move back by dx plus half the carriage width in her direction, so the
                // pair shifts together.
                val dx = carriageSpine.scaleX * (68 * airportSkyletScale)
                carriageSpine.setWorldX(object2.getWorldX() + dx)
                airportView.addActor(carriageSpine)
                if (first) {
                    val shiftX = dx + carriageSpine.getWidth() / 2 * Directions.sign(object2.getDirection())
                    object2.setWorldX(object2.getWorldX() - shiftX)
                    carriageSpine.setWorldX(carriageSpine.getWorldX() - shiftX)
                }
                carriageSpine.start()
                val script = StreetWalkScript(object2, trafficPoint2)
                object2.toDisposeOnExit = true
                object2.runScript(script)
            }

            2 -> {
                val catModel = ActorFactory.create(airportView.getActorLoader(), "cat") as Cat
                // With base 0.5, stepDistance is 40, speed 0.02 and acceleration 0.0001.
                val base = airportView.getLandscapeView().vectorScale * 0.5f
                catModel.baseScale = base
                val stepDistance = 20 / base
                catModel.stepDistance = stepDistance
                val speed = 0.04f * base
                catModel.walkSpeed = speed
                catModel.applySpeed(speed)
                val acceleration = base * 0.00020000001f
                catModel.acceleration = acceleration
                val spineSkeleton = catModel.getBody() as CatBody
                val coats = CatBody.coats.value
                val catName = checkNotNull(ArrayUtil.pick(*coats))
                spineSkeleton.furColor = catName.fur
                spineSkeleton.patternColor = catName.pattern
                val indices = airportView.getLaneIndices()
                // The lane is drawn uniformly from getLaneIndices(); an empty list makes the
                // lookup fail.
                val random = (GameGlobals.random.nextDouble() * airportView.getLaneIndices().size).toInt()
                val id = indices[random]
                val waterObject = airportView.lanes[id]
                catModel.setDirection(2)
                val spineSkeleton2 = catModel.getBody() as CatBody
                spineSkeleton2.setView("Profile")
                val left = waterObject.minZ
                val right = waterObject.maxZ
                catModel.setWorldZ((left + (right - left) * GameGlobals.random.nextDouble()).toFloat())
                val pos = Vector2()
                // The measured skeleton bounds, scaled, become the cat's size, which places leftX
                // and rightX one width beyond the lane ends.
                measureBounds(spineSkeleton2.skeletonObject, pos)
                val arr = pos.coords
                val w = arr[0] * catModel.scale
                catModel.setWidth(w)
                val h = arr[1] * catModel.scale
                catModel.setHeight(h)
                val script2 = CatWalkScript(catModel)
                script2.leftX = waterObject.minX - catModel.getWidth()
                script2.rightX = waterObject.maxX + catModel.getWidth()
                // A first spawn starts at leftX facing 2, or on half the draws at rightX facing
                // the opposite way. A later spawn starts at a uniform x and faces 1 on half the
                // draws.
                if (first) {
                    catModel.setWorldX(script2.leftX)
                    val rand = GameGlobals.random.nextDouble()
                    val noFlip = if (rand < 0.5) 1 else 0
                    if (noFlip != 0) {
                        catModel.setWorldX(script2.rightX)
                        val flip = Directions.opposite(catModel.getDirection())
                        catModel.setDirection(flip)
                    }
                } else {
                    catModel.setWorldX((waterObject.minX + (waterObject.maxX - waterObject.minX) * GameGlobals.random.nextDouble()).toFloat())
                    val rand2 = GameGlobals.random.nextDouble()
                    val noFlip2 = if (rand2 < 0.5) 1 else 0
                    if (noFlip2 != 0) {
                        catModel.setDirection(1)
                    }
                }
                val disposeListener = SpawnerCallback(19, this, catModel)
                script2.onFinish = disposeListener
                airportView.addActor(catModel)
                catModel.runScript(script2)
            }

            else -> {
                val trafficPath3 = airportView.getStreet()
                val walker = trafficPath3.people.createRandom(1)
                walker.isPassing = true
                walker.setup()
                val pointObject = trafficPath3.pickLane()
                val startPoint = if (first) trafficPath3.createEdgePoint(pointObject) else trafficPath3.createRandomPoint(pointObject)
                walker.placeAt(startPoint)
                val dog = ActorFactory.create(airportView.getActorLoader(), "dog") as Dog
                dog.prepare()
                (dog.getBody() as DogBody).setView("Profile")
                val vectorScale = airportView.getLandscapeView().vectorScale
                val dogScale = 0.35f * vectorScale
                dog.baseScale = dogScale
                dog.stepDistance = 20.0f / dogScale
                var bigDog = false
                // Short walkers get a smaller dog and tall walkers a larger one, each on half the
                // draws; only the larger case sets bigDog.
                if (walker is ShortPerson) {
                    if (GameGlobals.random.nextDouble() < 0.5) {
                        dog.scale = 0.71428573f
                    }
                } else if (walker is TallPerson && GameGlobals.random.nextDouble() < 0.5) {
                    dog.scale = 1.4285715f
                    bigDog = true
                }
                // focalZ 500 at z 1000 gives 0.5, which turns the 10 to 50 draw into a gap of 5 to
                // 25.
                val perspective = airportView.getLandscapeView().getCamera().focalZ / startPoint.z
                var offset = GameGlobals.range(10.0f, 50.0f, Float.NaN) * perspective
                // Now and then the dog runs ahead of its walker
                if (!bigDog && GameGlobals.random.nextDouble() < 0.1 && offset > 20.0f * vectorScale) {
                    offset = -offset
                }
                val worldX = walker.getWorldX()
                dog.setWorldX(Directions.sign(walker.getDirection()) * offset + worldX)
                dog.setWorldZ(walker.getWorldZ())
                dog.setDirection(walker.getDirection())
                dog.applySpeed(walker.speed)
                airportView.addActor(dog)
                // On a first spawn with a positive gap, both actors move back by the gap plus half
                // the dog's width against the walking direction.
                if (first && offset > 0.0f) {
                    val shift = (dog.getWidth() / 2.0f + offset) * Directions.sign(walker.getDirection())
                    walker.setWorldX(walker.getWorldX() - shift)
                    dog.setWorldX(dog.getWorldX() - shift)
                }
                // Walker and dog share the lane and exit direction, so they leave by the same
                // side: direction 2 maps to exit 2, any other direction to 1.
                val track2 = if (walker.getDirection() == 2) 2 else 1
                val script3 = StreetWalkScript(walker, pointObject)
                script3.exitDirection = track2
                walker.toDisposeOnExit = true
                walker.runScript(script3)
                val script4 = StreetWalkScript(dog, pointObject)
                script4.exitDirection = track2
                dog.toDisposeOnExit = true
                dog.runScript(script4)
            }
        }
    }

    companion object {
        val morningInterval = BoundsValue(5000f, 120000f)
        val dayInterval = BoundsValue(5000f, 300000f)
        val fixedInterval = BoundsValue(5000f, 5000f)
        val nightInterval = BoundsValue(5000f, 240000f)
        val eveningInterval = BoundsValue(5000f, 240000f)
    }
}
