/*
 * An actor that fires missiles at random intervals and tracks them in a five-slot ring. update
 * decides whether to fire and then runs updateProjectiles, whose count of occupied slots it passes
 * to move. getActive and reset read or clear the same slots.
 */
package unnamed;

public class Spawner extends Actor {
    public int nextSpawnTime = 0;
    public byte spawnIndex;
    public Missile[] projectiles = new Missile[5];
    public int fireAngle;

    /**
     * Stands at the first point. A second point turns heading and fireAngle toward it, and a third
     * point gives fireAngle its own direction.
     */
    public Spawner(byte pointCount, short[] xs, short[] ys, int altitude) {
        super(xs[0], ys[0], altitude);
        if (pointCount > 1) {
            super.heading = TrigTables.atan2Degrees(xs[1] - xs[0], ys[1] - ys[0]);
            this.fireAngle = super.heading;
        }

        if (pointCount > 2) {
            this.fireAngle = TrigTables.atan2Degrees(xs[2] - xs[0], ys[2] - ys[0]);
        }

    }

    public final void update(int time, int elapsed, boolean directedShot) {
        int elapsedSince;
        // Fires only in state 1, at least 2 s after nextSpawnTime, and past a fresh random 0-4 s
        // hurdle on each call. With nextSpawnTime 10000 and time 13500 the margin is 1500, so only
        // rolls of 0 or 1 fire.
        if (super.state == 1 && (elapsedSince = time - (this.nextSpawnTime + 2000)) > 0 && elapsedSince - Platform.randomInt(5) * 1000 > 0) {
            this.nextSpawnTime = time + Platform.randomInt(500);
            if (directedShot) {
                this.projectiles[this.spawnIndex++] = new Missile(super.x, super.y, super.heading, super.altitude - 5, (byte) 1);
            } else {
                this.projectiles[this.spawnIndex++] = new Missile(super.x, super.y, this.fireAngle, super.altitude - 5, (byte) 1);
            }

            // Wraps the ring, so a sixth shot replaces the oldest slot even if that missile is
            // still live.
            if (this.spawnIndex >= 5) {
                this.spawnIndex = 0;
            }
        }

        this.move(elapsed, this.updateProjectiles(elapsed));
    }

    public final int updateProjectiles(int delta) {
        int active = 0;

        for (int i = 0; i < 5; ++i) {
            if (this.projectiles[i] != null) {
                // Counted before update, so a missile freed during this tick still counts.
                ++active;
                this.projectiles[i].update(delta);
                if (this.projectiles[i].state == -2) {
                    this.projectiles[i] = null;
                } else if (this.projectiles[i].state != -1 && this.projectiles[i].elapsed > 250 && Game.terrain.heightAt(this.projectiles[i].x, this.projectiles[i].y) > this.projectiles[i].depth - 3) {
                    this.projectiles[i].arm();
                }
            }
        }

        return active;
    }

    public final Missile[] getActive() {
        Missile[] result = new Missile[10];
        int count = 0;
        for (int i = 0; i < 5; ++i) {
            if (this.projectiles[i] != null && this.projectiles[i].state != -2) {
                result[count++] = this.projectiles[i];
            }
        }
        if (count == 0) {
            return null;
        }
        Missile[] trimmed = new Missile[count];
        System.arraycopy(result, 0, trimmed, 0, count);
        return trimmed;
    }

    public final void reset() {
        for (int i = 0; i < 5; ++i) {
            this.projectiles[i] = null;
        }
        // With the 2000 ms delay in update, the first shot comes no sooner than 2.5 s after reset.
        this.nextSpawnTime = Game.time + 500;
    }
}
