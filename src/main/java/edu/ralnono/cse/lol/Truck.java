/*
 * Builds a physics car for the current level and drives it by switching its wheel motors. make
 * chooses the car and head images from imgName, creates the polygon body, attaches a head through
 * makeHead and two wheels through addWheel. Each wheel hangs from a spring body on a prismatic
 * joint, spins on a revolute joint kept in jd and rj, and is tied to the body by a distance joint.
 * jump and crawlOn set gas and call toggleMotor to rebuild both wheel joints with the motor on,
 * while stopJump and crawlOff rebuild them with it off. The static truck, head, wheel and spring
 * fields always refer to the last car built by make.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.solmenex.simpleRace.MyLolGame;

public class Truck extends Hero
{
	static Obstacle head;
	public static Truck truck;
	public static int character = 1;
	
	//Wheels
	static Obstacle wheel [] = new Obstacle[2];

	//Motor variables
	public static final float rjMotorSpeed = MyLolGame.levelNum+30;
	/**
	 * Only a starting value: addWheel overwrites it with levelNum*2+100 before any wheel joint
	 * reads it, e.g. 120 at level 10.
	 */
	private static float rjMotorTorque = (MyLolGame.levelNum*10)+300;
	/**
	 * true spins the wheels forward, false backward; toggleMotor reads it, and crawlOff acts only
	 * while it is false.
	 */
	public static boolean gas = false;
	public static boolean runMotor = false;
	public static float pjMotorForce = 100;
	
	//Springs variables
	static Obstacle spring [] = new Obstacle[2];
	public static float springDensity = 0.8f;
	public static float wheelDensity = 0.1f;
	public static float wheelFriction = 0.8f;
	public static float pjMotorSpeed = 1.0f;
	/**
	 * Translation limits copied into each prismatic spring joint; addWheel may change the upper
	 * one, and the new value persists for later wheels.
	 */
	public static float pjLT = -1.1f;
	public static float pjUT = 1.0f;
	
	public static String truckImage = "car1.png";
	public static String headName = "dan.png";
	
	/**
	 * Re-rolled by make from Util.getRandom(4) and added to the motor speed of non-hero wheels
	 * only.
	 */
	public static int carSpeed = 1;
	public static int truckChoice = 1;
	
	/**
	 * Wheel joint definitions are kept so toggleMotor, stopJump and crawlOff can recreate rj from
	 * them; index 0 is placed at bwOffset by make, index 1 at fwOffset.
	 */
	RevoluteJointDef [] jd = new RevoluteJointDef [2];
	Joint rj[] = new Joint [2];
	private int jumpMode = 0;
	boolean directionInit = false;
	PrismaticJointDef [] pjd = new PrismaticJointDef [2];
	DistanceJointDef [] djd = new DistanceJointDef [2];

	
	protected Truck(float width, float height, String imgName)
	{
		super(width,height,imgName);
	}
	
	public void jump(){
		if(!Physics.riderKilled){
			if(!Controls.isChasing){
				// Both engine sounds are stopped before the rev loop starts, so switching
				// direction does not start another loop; sound is left alone while
				// Controls.isChasing.
				Media.getSound("idle.mp3").stop();
				Media.getSound("rev.mp3").stop();
				Media.getSound("rev.mp3").loop(0.25f);
			}
			//Drive forward
			gas = true;
			
			//Update the motor on the wheels
			toggleMotor();
			runMotor = true;
		}
	}
	public void stopJump(){
		if(!Physics.riderKilled){
			if(!Controls.isChasing){
				Media.getSound("rev.mp3").stop();
				Media.getSound("idle.mp3").stop();
				Media.getSound("idle.mp3").loop(0.15f);
			}
			Level.rateA = 0;
			// Each wheel joint is destroyed and recreated from jd with enableMotor false, so the
			// wheels roll freely; rj must hold the new joints because the next call destroys them
			// again.
			for(int i = 0 ; i < 2 ; i++)
			{
				//Stop the wheels
				Level.sCurrent.mWorld.destroyJoint(rj[i]);
				jd[i].enableMotor = false;
				rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
	
			}
			runMotor = false;
		}
		
	}
	public void crawlOn(){
		if(!Physics.riderKilled){
			if(!Controls.isChasing){
				Media.getSound("idle.mp3").stop();
				Media.getSound("rev.mp3").stop();
				Media.getSound("rev.mp3").loop(0.25f);
			}
			//Drive backward
			gas = false;
			
			//Update the motor on the wheels
			toggleMotor();
			runMotor = true;
		}
	}
	void crawlOff(){
		// Acts only while gas is false, so releasing reverse does nothing after jump has set
		// forward drive.
		if(!Physics.riderKilled && gas == false){
			if(!Controls.isChasing){
				Media.getSound("rev.mp3").stop();
				Media.getSound("idle.mp3").stop();
				Media.getSound("idle.mp3").loop(0.15f);
			}
			Level.rateB = 0;
			for(int i = 0 ; i < 2 ; i++){
				//Stop the wheels
				Level.sCurrent.mWorld.destroyJoint(rj[i]);
				jd[i].enableMotor = false;
				rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
			}
			runMotor = false;
		}
	}
	
	//Method that sets the direction that the wheels spin from the gas flag
	private void toggleMotor()
	{		
		// Each wheel is handled in the same order: destroy its joint, zero its spin, edit jd,
		// create a new joint. addWheel must already have filled wheel, jd and rj for both indices.
		for(int i = 0; i < 2; i++)
		{
			//Destroy the current joint
			Level.sCurrent.mWorld.destroyJoint(rj[i]);
			
			// Zeroing spin makes a reversal start from rest instead of against the wheel's
			// previous rotation.
			wheel[i].mBody.setAngularVelocity(0);
			
			//Turn the motor on
			jd[i].enableMotor = true;
			
			//Change the direction of the joint's motor
			if(gas)
			{
				// Forward runs 7 faster than reverse: with rjMotorSpeed 40, forward is 47 and
				// reverse -40.
				jd[i].motorSpeed = rjMotorSpeed+7;
			}
			else
			{
				jd[i].motorSpeed = -rjMotorSpeed;
			}
			//Update joint to model the changes made
			rj[i] = Level.sCurrent.mWorld.createJoint(jd[i]);
		}
	}
	
	private void makeHead(float x, float y, float width, float height)
	{		
		// The head is 4/3 of the car height; height 3 gives headHeight 4, so head2 becomes 5.68 by
		// 4 and head3 4.105 by 5.
		float headHeight = 2*height/1.5f;
		
		if(headName.contains("head2")){			
			head = new Obstacle(1.42f*headHeight, headHeight, headName);
		}
		else if(headName.contains("head3")){
			head = new Obstacle(1.25f*headHeight*0.821f, 1.25f*headHeight, headName);
		}
		else if(headName.contains("head4")){
			head = new Obstacle(0.985f*headHeight, headHeight, headName);
		}
		else{
			head = new Obstacle(1.33f*headHeight, headHeight, headName);
		}
		head.setPassThrough(7);
		head.setPassThrough2(7);
		// The circle has radius height/2 and is centred 2/5 of the car width right of x and one
		// car height above y.
		head.setCirclePhysics(0.1f, 0, 0.1f, BodyType.DynamicBody, false, 2*width/5+x, 3*height/3+y, height/2);
		
		RevoluteJointDef hjd = new RevoluteJointDef();
		hjd.bodyA = head.mBody;
		hjd.bodyB = mBody;
		hjd.localAnchorA.set(0, -height/3);

		// The hinge point on the body shifts with the head image so each head sits on its own car
		// art.
		if(headName.contains("head2"))
			hjd.localAnchorB.set(-width/6, height/1.75f);
		else if(headName.contains("head3"))
			hjd.localAnchorB.set(-width/15, height/1.35f);
		else if(headName.contains("head4"))
			hjd.localAnchorB.set(-width/12, height/1.55f);
		else
			hjd.localAnchorB.set(-width/7, height/1.65f);
		
		hjd.collideConnected = false;
		
		// The hinge lets the head tilt between -0.7 and 0.4 radians relative to the body.
		hjd.lowerAngle = -0.7f;
		hjd.upperAngle = 0.4f;

		hjd.enableLimit = true;
		
		// A soft spring (1 Hz, damping 0.1) lets the head bob; head2 uses a rear anchor at
		// -height/1.5 instead of -height/2.
		DistanceJointDef dj = new DistanceJointDef();
		dj.bodyA = head.mBody;
		dj.bodyB = mBody;
		dj.localAnchorA.set(0, height/10);
		if(headName.contains("head2"))
			dj.localAnchorB.set(-height/1.5f, 2*height);
		else	
			dj.localAnchorB.set(-height/2, 2*height);
		dj.collideConnected = false;
		dj.dampingRatio = 0.1f;
		dj.frequencyHz = 1.0f;		
		
		Level.sCurrent.addSprite(head, 0);
		// The car body's sprite is added only here, as make never adds it; this relies on the
		// static truck already being assigned.
		Level.sCurrent.addSprite(truck, 0);
		Level.sCurrent.mWorld.createJoint(hjd);
		Level.sCurrent.mWorld.createJoint(dj);
	}
	
	/**
	 * Builds one wheel assembly: a box spring body pushed along the car's axis by a motorized
	 * prismatic joint, a circle wheel on a revolute joint to that spring, and a distance joint
	 * from car to wheel. It reads the static truck, so make must assign it first.
	 */
	private void addWheel(float x, float y, float offset, float height, int idx, boolean hero)
	{
		
		//Add another wheel to the truck object
		
		rjMotorTorque = (MyLolGame.levelNum*2)+100;
		
		// The prismatic motor force scales with the car's mass times gravity: the divisor 0.2
		// multiplies it by 5 for the level-0 back wheel, 0.1 by 10 for the level-0 front wheel,
		// 0.3 by about 3.33 elsewhere.
		if(MyLolGame.levelNum == 0 && idx == 0){
			pjMotorForce = truck.mBody.getMass() * Level.sCurrent.mWorld.getGravity().y /0.2f;
			// pjUT stays 1.5 when index 1 is added next, so on level 0 both springs get that upper
			// limit.
			pjUT = 1.5f;
		}
		else if(MyLolGame.levelNum == 0){
			pjMotorForce = truck.mBody.getMass() * Level.sCurrent.mWorld.getGravity().y /0.1f;
		}
		else{
			pjMotorForce = truck.mBody.getMass() * Level.sCurrent.mWorld.getGravity().y /0.3f;
			pjUT = 1.0f;
		}
		
		// With wheelSize 2.2 the spring box is 1.1 by about 1.47, placed a quarter wheel height
		// right of and above the wheel.
		spring[idx] = new Obstacle(height/2, height/1.5f,"");
		spring[idx].setBoxPhysics(springDensity, 0, 0, BodyType.DynamicBody, false, x + offset + (height)/4, y + (height/4));
		spring[idx].setPassThrough(7);
		spring[idx].setPassThrough2(7);
		
		wheel[idx] = new Obstacle(height,height,"wheel.png");
		// The back wheel has density wheelDensity, the front one wheelDensity+1, making the front
		// wheel heavier.
		if(idx == 0)
			wheel[idx].setCirclePhysics(wheelDensity, 0, wheelFriction, BodyType.DynamicBody, false, x + offset, y , height/2);
		else
			wheel[idx].setCirclePhysics(wheelDensity+1, 0, wheelFriction, BodyType.DynamicBody, false, x + offset, y , height/2);
		wheel[idx].setPassThrough(7);
		wheel[idx].setPassThrough2(7);
		if(hero)
			wheel[idx].setPassThrough3(45);
		
		pjd[idx] = new PrismaticJointDef();
		pjd[idx].bodyA = truck.mBody;
		pjd[idx].bodyB = spring[idx].mBody;
		pjd[idx].localAnchorA.set(-truck.getWidth()/2 + offset + (height/2) , 0);
		pjd[idx].localAnchorB.set(0 , 0);
		pjd[idx].collideConnected = false;
		pjd[idx].enableMotor = true;
		pjd[idx].motorSpeed = pjMotorSpeed;
		pjd[idx].maxMotorForce = pjMotorForce;
		pjd[idx].lowerTranslation = pjLT;
		pjd[idx].upperTranslation = pjUT;
		pjd[idx].enableLimit = true;
		// Axis (0,-1) in the car's frame makes a positive motorSpeed push the spring downward,
		// away from the body.
		pjd[idx].localAxisA.set(0,-1);
		Level.sCurrent.mWorld.createJoint(pjd[idx]);
			
		//Define a motor joint and attach the wheel to its spring
		jd[idx] = new RevoluteJointDef();
		jd[idx].bodyA = wheel[idx].mBody;
		jd[idx].bodyB = spring[idx].mBody;
		jd[idx].localAnchorA.set(0, 0);
		jd[idx].localAnchorB.set(0, -height/3);
		jd[idx].collideConnected = false;
		
		// Hero wheels start unpowered and spin only after jump or crawlOn; other cars get a motor
		// that is on from creation.
		if(hero)
		{
			jd[idx].enableMotor = false;
			jd[idx].motorSpeed = 0;
			
		}
		else
		{
			jd[idx].enableMotor = true;
			// The extra speed rises with level tiers; e.g. level 25 gives rjMotorSpeed+2+carSpeed.
			// The tier from 51 to 87 adds 3, below the 4 of 38 to 50.
			if(MyLolGame.levelNum < 5){
				jd[idx].motorSpeed = rjMotorSpeed + 1+ carSpeed;			
			}
			else if(MyLolGame.levelNum < 20){
				jd[idx].motorSpeed = rjMotorSpeed + 1.5f + carSpeed;			
			}
			else if(MyLolGame.levelNum < 38){
				jd[idx].motorSpeed = rjMotorSpeed + 2 + carSpeed;			
			}
			else if(MyLolGame.levelNum < 51){
				jd[idx].motorSpeed = rjMotorSpeed + 4 + carSpeed;			
			}
			else if(MyLolGame.levelNum < 88){
				jd[idx].motorSpeed = rjMotorSpeed + 3 + carSpeed;
			}
			else {
				jd[idx].motorSpeed = rjMotorSpeed + 4.5f + carSpeed;
			}
		}
		jd[idx].maxMotorTorque = rjMotorTorque;
		
		rj[idx] = Level.sCurrent.mWorld.createJoint(jd[idx]);
		
		// A 2 Hz distance joint keeps the wheel at a springy distance from its anchor on the body.
		djd[idx] = new DistanceJointDef();
		djd[idx].bodyA = truck.mBody;
		djd[idx].bodyB = wheel[idx].mBody;
		djd[idx].localAnchorA.set(-truck.getWidth()/2 + offset + (height/2) , 0);
		djd[idx].localAnchorB.set(0 , 0);
		djd[idx].collideConnected = false;
		djd[idx].dampingRatio = 0.1f;
		djd[idx].frequencyHz = 2.0f;
		Level.sCurrent.mWorld.createJoint(djd[idx]);
		
		Level.sCurrent.addSprite(wheel[idx],0);
	}
	
	/**
	 * Level.sCurrent must be set, since every body and joint is added to its world.
	 */
	public static Truck make(float x, float y, float width, float height, String imgName, boolean heroCar)
	{		
		carSpeed = Util.getRandom(4);
		float fwOffset = 5.35f;
		float bwOffset = 0.62f;
		// yOffset is negative, so y-yOffset places the wheels 1.2 above y.
		float yOffset = -1.2f;
		float wheelSize = 2.2f;
		
		// headName and truckImage are static and must be set before the constructor and makeHead
		// read them.
		if(imgName.contains("head2")){
			truckImage = "car2.png";
			headName = "head2.png";
		}
		else if(imgName.contains("head3")){
			truckImage = "car3.png";			
			headName = "head3.png";
		}
		else if(imgName.contains("head4")){
			truckImage = "car4.png";
			headName = "head4.png";
		}
		else{
			truckImage = "car1.png";
			headName = "head1.png";	
		}
		
		// Level 0 scales the wheel layout by 1.5.
		if(MyLolGame.levelNum == 0){
			// At level 0 the layout becomes fwOffset 8.025, bwOffset 0.93 and wheelSize 3.3.
			fwOffset *= 1.5f;
			bwOffset *= 1.5f;
			wheelSize *= 1.5f;
		}
		
		
		
		//Create truck and set physics with vertices
		truck = new Truck(width,height, truckImage);
		truck.setPassThrough(7);
		truck.setPassThrough2(7);
		// Four vertices form a body whose top edge (±width/2.1) is wider than its bottom
		// (±width/2.5).
		truck.setPolygonPhysics(0.3f, 0, 0.3f, BodyType.DynamicBody, false, x, y, -truck.getWidth()/2.5f, -truck.getHeight()/2, -truck.getWidth()/2.1f, truck.getHeight()/3,truck.getWidth()/2.1f, truck.getHeight()/4, truck.getWidth()/2.5f, -truck.getHeight()/2);
		// High angular damping slows the body's spin.
		truck.mBody.setAngularDamping(5.0f);
		truck.makeHead(x, y, width, height);
		
		// heroCar only chooses whether addWheel leaves the motors off and sets the wheels' third
		// pass-through group.
		if(heroCar)
		{
			truck.addWheel(x, y-yOffset, bwOffset, wheelSize, 0, true);
			truck.addWheel(x, y-yOffset, fwOffset, wheelSize, 1, true);
		}
		else
		{
			//Make wheels for the truck
			truck.addWheel(x, y-yOffset, bwOffset, wheelSize, 0, false);
			truck.addWheel(x, y-yOffset, fwOffset, wheelSize, 1, false);

		}
		
		return truck;
	}
}
