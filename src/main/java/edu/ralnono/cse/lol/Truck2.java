/*
 * Builds a simpler car in one static call: a box body, a head on a limited hinge plus a soft
 * distance joint, and two wheels on revolute motors that are on from creation at speed 8 with
 * torque 250. The static character field picks the head and car images, using scuba head images
 * below level 11. Every part goes into a static field, so each call replaces the references to the
 * previous car. Sprites are added before the joints are created in Level.sCurrent's world.
 */
package edu.ralnono.cse.lol;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.solmenex.simpleRace.MyLolGame;

public class Truck2 extends Hero
{
	//Car body
	public static Obstacle head;
	public static Obstacle wheel1;
	public static Obstacle wheel2;
	public static RevoluteJointDef jd;
	public static RevoluteJointDef jd2;
	public static Joint rj1;
	public static Joint rj2;
	/**
	 * make creates this as a plain Hero, not a Truck2.
	 */
	public static Hero truck; //Car


	//Character selection
	public static boolean isDan = true;
	public static int character = 1;
		
	protected Truck2(float width, float height, String imgName)
	{
		super(width,height,imgName);
	}
	
	public static Hero make(float x, float y, float width, float height, String imgName)
	{
		float fwOffset = 1.2f;
		float bwOffset = -1.1f;
		
		//Create truck and set physics
		truck = new Hero(width,height, "car1.png");
		truck.setBoxPhysics(0.3f, 0, 0, BodyType.DynamicBody, false, x, y);
		truck.mBody.setAngularDamping(2.0f);
		truck.setPassThrough(2);
		truck.setPassThrough2(3);
		
		//create head
		head = new Obstacle(2*height/2.5f,2*height/2.5f,"dan.png");
		head.setPassThrough(2);
		head.setPassThrough2(3);
		
		// Values 1 to 3 select fixed image sets and any other value selects the julie set; the car
		// images do not follow the number, as 3 uses car4 and the default uses car3.
		if(character == 1){ 
			if(MyLolGame.levelNum < 11)
				head.setImage("danScuba.png", 0);
			else
				head.setImage("dan.png", 0);
			truck.setImage("car1.png", 0);
		}
		else if(character == 2){ 
			if(MyLolGame.levelNum < 11)
				head.setImage("pamScuba.png" , 0);
			else
				head.setImage("pam.png", 0);
			truck.setImage("car2.png", 0);
		}
		else if(character == 3){ 
			if(MyLolGame.levelNum < 11)
				head.setImage("louieScuba.png", 0);
			else
				head.setImage("louie.png", 0);
			truck.setImage("car4.png", 0);
		}
		else{ 
			if(MyLolGame.levelNum < 11)
				head.setImage("julieScuba.png", 0);
			else
				head.setImage("julie.png", 0);
			truck.setImage("car3.png", 0);
		}
		
		// The head circle has radius height/3 and starts 2/5 of the width right of x and 3/5 of
		// the height above y.
		head.setCirclePhysics(0.1f, 0, 0, BodyType.DynamicBody, false, 2*width/5+x, 3*height/5+y, height/3);
		
		//connect head with truck
		RevoluteJointDef hjd = new RevoluteJointDef();
		hjd.bodyA = head.mBody;
		hjd.bodyB = truck.mBody;
		hjd.localAnchorA.set(0, -height/3);
		hjd.localAnchorB.set(-width/10, height/10);
		hjd.collideConnected = false;
		// motorSpeed keeps its default of 0 here, so the motor holds the head in place with at
		// most 0.005 torque, slightly resisting its swing.
		hjd.enableMotor = true;
		hjd.lowerAngle = -0.7f;
		hjd.upperAngle = 0.4f;
		hjd.enableLimit = true;
		hjd.maxMotorTorque = 0.005f;
		
		DistanceJointDef dj = new DistanceJointDef();
		dj.bodyA = head.mBody;
		dj.bodyB = truck.mBody;
		dj.localAnchorA.set(0, height/10);
		dj.localAnchorB.set(-height/3, height);
		dj.collideConnected = false;
		dj.dampingRatio = 0.1f;
		dj.frequencyHz = 2.0f;		
		
		//Motor numbers
		float rjMotorSpeed = 8;
		float rjMotorTorque = 250;
		
		//Make back wheel
		wheel1 = new Obstacle(height,height,"wheel1.png");
		wheel1.setCirclePhysics(0.1f, 0, 1, BodyType.DynamicBody, false, x+bwOffset, y-height , height/2);
		wheel1.setPassThrough(2);
		wheel1.setPassThrough2(3);
		
		//Define a motor joint and attach the back wheel to the truck
		jd = new RevoluteJointDef();
		jd.bodyA = wheel1.mBody;
		jd.bodyB = truck.mBody;
		jd.localAnchorA.set(0, 0);
		// The anchor on the body includes bwOffset; with width 4 and height 1 it is (-2.6, -0.8).
		jd.localAnchorB.set(-width/2+height/2+bwOffset, -height/1.25f);
		jd.collideConnected = false;
		jd.enableMotor = true;
		jd.motorSpeed = rjMotorSpeed;
		jd.maxMotorTorque = rjMotorTorque;	
		
		//Make front wheel
		wheel2 = new Obstacle(height,height,"wheel1.png");
		wheel2.setCirclePhysics(0.1f, 0, 1, BodyType.DynamicBody, false, x+width-height+fwOffset, y-height , height/2);
		wheel2.setPassThrough(2);
		wheel2.setPassThrough2(3);
		
		//Define a motor joint and attach the front wheel to the truck
		jd2 = new RevoluteJointDef();
		jd2.bodyA = wheel2.mBody;
		jd2.bodyB = truck.mBody;
		jd2.localAnchorA.set(0, 0);
		jd2.localAnchorB.set(width/2-height/2+fwOffset, -height/1.25f);
		jd2.collideConnected = false;
		jd2.enableMotor = true;
		jd2.motorSpeed = rjMotorSpeed;
		jd2.maxMotorTorque = rjMotorTorque;
		
		Level.sCurrent.addSprite(truck, 0);
		Level.sCurrent.addSprite(head, 0);
		Level.sCurrent.addSprite(wheel1,0);
		Level.sCurrent.addSprite(wheel2,0);
		
		//create joints
		rj1 = Level.sCurrent.mWorld.createJoint(jd);
		rj2 = Level.sCurrent.mWorld.createJoint(jd2);
		
		Level.sCurrent.mWorld.createJoint(hjd);
		Level.sCurrent.mWorld.createJoint(dj);
		
		return truck;
	}
}
