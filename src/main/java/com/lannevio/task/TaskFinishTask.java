package com.lannevio.task;

/**
 * Accepting a five-photo task: the same request (Task2_2) and answer code (708) as TaskStepTwoTask.
 */
public class TaskFinishTask extends TaskStepTwoTask {
}
