package app;

/**
 * Each tick's hits between the canvas's shots, flyers, parachutes and gun, and the score.
 */
public class collesion
{
	public int score = 0;
	CPGameCanvas canvas;
	int trooperPoints = 10;
	int helicopterPoints = 30;
	int enemyPoints = 50;
	int supplyPenalty = 10;

	public collesion(CPGameCanvas canvas)
	{
		this.canvas = canvas;
	}

	/**
	 * Starts the blast at the place of what was destroyed.
	 */
	void blast(int x, int y)
	{
		canvas.x1 = x;
		canvas.y1 = y;
		canvas.blastObj = new Blast(x, y);
		canvas.blastObj.effectFlag = true;
	}

	/**
	 * Takes damage off the gun; the blast starts where it is destroyed.
	 */
	void hitTank(int damage)
	{
		Tank tank = canvas.tankObj;
		// The check comes before the subtraction, so only the hit that takes strength to zero or
		// below starts a blast. Further hits on a spent gun start none.
		boolean wasWhole = tank.TankStranth > 0;
		tank.TankStranth -= damage;
		if (wasWhole && tank.TankStranth <= 0)
		{
			blast(tank.x, tank.top());
		}
	}

	/**
	 * A shot meets an enemy shot: both go.
	 */
	public void collesionOfBullet()
	{
		// Both shots go at their first meeting. A cleared slot is then skipped, so each shot meets
		// at most one other.
		for (int i = 0; i < canvas.MAXBULLET; i++)
		{
			for (int j = 0; j < canvas.BulletOfEnamies; j++)
			{
				bullet b = canvas.bullObj[i];
				enamiesBullt e = canvas.enmObj[j];
				// The hit box reaches 6 px across and 8 px up or down from the enemy shot.
				if (b != null && e != null && Math.abs(b.Xcord - e.XcordOfBullet) <= 6
						&& Math.abs(b.Ycord - e.YcordOfBullet) <= 8)
				{
					blast(e.XcordOfBullet, e.YcordOfBullet);
					canvas.bullObj[i] = null;
					canvas.enmObj[j] = null;
				}
			}
		}
	}

	/**
	 * Returns the slot of a shot that hits the flyer, and frees it, or -1.
	 */
	private int shotAt(enamies flyer)
	{
		// A null flyer returns -1 at once, so the callers need no null check of their own.
		for (int i = 0; flyer != null && i < canvas.MAXBULLET; i++)
		{
			bullet b = canvas.bullObj[i];
			if (b != null && flyer.isHit(b.Xcord, b.Ycord))
			{
				canvas.bullObj[i] = null;
				// b still holds the shot after its slot is cleared, so its place can start the
				// blast.
				blast(b.Xcord, b.Ycord);
				return i;
			}
		}
		return -1;
	}

	/**
	 * A shot hits the firing enemy.
	 */
	public void collesionWithEnamy()
	{
		// A single hit destroys the flyer, and only one shot is used up.
		if (shotAt(canvas.enma) != -1)
		{
			canvas.enma = null;
			score += enemyPoints;
		}
	}

	/**
	 * A shot hits the helicopter.
	 */
	public void collesionWithEnamy2()
	{
		if (shotAt(canvas.enma1) != -1)
		{
			canvas.enma1 = null;
			score += helicopterPoints;
		}
	}

	/**
	 * A shot hits the friendly flyer: it is lost, and with it the supplies it would drop.
	 */
	public void collesionWithEnamyfriend()
	{
		if (shotAt(canvas.enmyfriend) != -1)
		{
			canvas.enmyfriend = null;
		}
	}

	/**
	 * Returns the index of a parachute in chutes that a shot hits, freeing the shot, or -1.
	 */
	private int shotParachute(pairaSuite[] chutes)
	{
		// This returns at the first hit, so the callers loop until no shot touches any parachute.
		for (int k = 0; k < chutes.length; k++)
		{
			for (int i = 0; chutes[k] != null && i < canvas.MAXBULLET; i++)
			{
				bullet b = canvas.bullObj[i];
				if (b != null && chutes[k].isHit(b.Xcord, b.Ycord))
				{
					canvas.bullObj[i] = null;
					blast(chutes[k].XcordOfp_suit, chutes[k].YcordOfP_suit);
					chutes[k] = null;
					return k;
				}
			}
		}
		return -1;
	}

	/**
	 * A shot hits a trooper.
	 */
	public void collesionOfP_suit()
	{
		// Each pass removes one parachute and one shot, so the loop ends.
		while (shotParachute(canvas.pObj) != -1)
		{
			pairaSuite.parahit++;
			score += trooperPoints;
		}
	}

	/**
	 * A shot hits a friendly supply: a penalty.
	 */
	public void collesionOf_friendP_suit()
	{
		while (shotParachute(canvas.pObj2) != -1)
		{
			// The score never drops below zero: 5 minus the 10 penalty gives 0.
			score = Math.max(0, score - supplyPenalty);
		}
	}

	/**
	 * An enemy shot reaches the gun: its strength comes off the gun's.
	 */
	public void collesionWithTank()
	{
		for (int j = 0; j < canvas.BulletOfEnamies; j++)
		{
			enamiesBullt e = canvas.enmObj[j];
			if (e != null && canvas.tankObj.isHit(e.XcordOfBullet, e.YcordOfBullet))
			{
				canvas.enmObj[j] = null;
				hitTank(e.strength);
			}
		}
	}

	/**
	 * A trooper reaches the ground by the gun: its energy comes off the gun's strength.
	 */
	public void collesionWithTankusing_P()
	{
		for (int k = 0; k < canvas.MaxNumOfP_suite; k++)
		{
			pairaSuite p = canvas.pObj[k];
			// A trooper hurts the gun once its bottom reaches the ground line, wherever it lands
			// across the screen.
			if (p != null && p.bottom() >= canvas.tankObj.y)
			{
				canvas.pObj[k] = null;
				hitTank(p.energy);
			}
		}
	}

	/**
	 * A supply reaches the gun: its energy is added, up to the full strength. One that lands
	 * beside the gun is lost.
	 */
	public void collesionWithTankusing_FriendP()
	{
		Tank tank = canvas.tankObj;
		for (int k = 0; k < canvas.MaxnumOf_FP_suite; k++)
		{
			pairaSuite p = canvas.pObj2[k];
			// The supply is caught when the middle of its lower edge lies within the gun's box.
			if (p != null && tank.isHit(p.XcordOfp_suit, p.bottom()))
			{
				canvas.pObj2[k] = null;
				// Strength is capped at fullStrength: 14 plus 2 gives 15.
				tank.TankStranth = Math.min(Tank.fullStrength, tank.TankStranth + p.energy);
			}
			else if (p != null && p.bottom() > tank.y)
			{
				// A supply that falls past the ground line without touching the gun is removed.
				canvas.pObj2[k] = null;
			}
		}
	}
}
